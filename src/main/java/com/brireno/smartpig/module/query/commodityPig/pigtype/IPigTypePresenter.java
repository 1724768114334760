/*
 * Declares the two loads the pig type view triggers: the per-type summary and one type's records,
 * each with its own request type.
 */
package com.brireno.smartpig.module.query.commodityPig.pigtype;

import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigTypePresenter extends IPresenter<IPigTypeView> {

    void loadData(CountSalePigHerdsReq req);
    void loadCommodityInfoData(SalePigHerdsReq req);

}
