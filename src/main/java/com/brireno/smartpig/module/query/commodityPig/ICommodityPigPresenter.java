/*
 * Presenter calls used by the fragment: a fuzzy batch-code lookup, and a herd query for one chosen
 * batch.
 */
package com.brireno.smartpig.module.query.commodityPig;

import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICommodityPigPresenter extends IPresenter<ICommodityPigView> {
    void loadBatchListData(SalePigBatchReq req);

    void loadCommodityPigData(SalePigHerdsReq req);
}
