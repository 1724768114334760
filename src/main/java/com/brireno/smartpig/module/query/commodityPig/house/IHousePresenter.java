/*
 * Declares the two loads the house view triggers: the per-house summary and one house's records,
 * each with its own request type.
 */
package com.brireno.smartpig.module.query.commodityPig.house;

import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHousePresenter extends IPresenter<IHouseView> {

    void loadData(CountSalePigHerdsReq req);
    void loadCommodityInfoData(SalePigHerdsReq req);

}
