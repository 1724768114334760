/*
 * Declares the three server requests a presenter for this transfer screen must serve, each taking
 * its own request type, with results returned through the matching INurseryToFatteningTransferView
 * callback.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningTransferPresenter extends IPresenter<INurseryToFatteningTransferView> {
    void queryPigletEarnocks(CommonQueryPigletsPageReq req);

    void loadWaitListData(WaitListReqEntity reqEntity);

    void querySalePigOutHerds(QuerySaleOutHerdsReq req);
}
