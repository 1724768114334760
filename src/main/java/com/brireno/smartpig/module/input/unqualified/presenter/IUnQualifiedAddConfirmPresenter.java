/*
 * Presenter contract for the add-confirm screen. It covers submitting the unqualified record,
 * loading the reason choices, finding or creating the batch to use, and loading the batch grouping
 * for the chosen pigs. Every method returns nothing, and results reach IUnQualifiedAddConfirmView
 * through callbacks.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConfirmView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedAddConfirmPresenter extends IPresenter<IUnQualifiedAddConfirmView> {
    void addConfirm(ReqAddUnqualifiedPigBean req);

    void queryPigletUnqualifiedReason(DdSourceReqEntity req);

    void loadExistUnqualifiedBatch(SearchSeedBatchReq req);

    void createUnqualifiedBatchBatch(NewReserveBatchReq req);

    void loadBatchInfo(ReqUnqualifiedPigs req);
}
