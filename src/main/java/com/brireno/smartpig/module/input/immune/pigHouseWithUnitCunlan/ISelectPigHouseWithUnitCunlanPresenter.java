/*
 * Contract for the presenter of the stock-based house/unit picker: a single call that queries a
 * batch's houses, units and herd counts.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan;

import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectPigHouseWithUnitCunlanPresenter extends IPresenter<ISelectPigHouseWithUnitCunlanView> {
    /**
     * 加载猪舍列表
     */
    void queryBatchTotalQuery(SalePigHerdsExReq reqEntity);


}
