/*
 * Sends transfer submissions and fetches the leaders tied to a batch, each through a loader from
 * TransferBoarNewInteractor run by loadData with a LoadDataRunnable. Results come back in
 * onSuccess overrides, which call super.onSuccess first and then pass the outcome to the view:
 * updateSubmit after a submit, getBatchLeaderResult with a list of names after a leader query. The
 * two calls share no state and can run in any order.
 */
package com.brireno.smartpig.module.input.transfer.tofattening;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

import java.util.ArrayList;
import java.util.List;

public class NurseryToFatteningSubmitPresenter extends AppBasePresenter<INurseryToFatteningSubmitView> implements INurseryToFatteningSubmitPresenter {
    private static final String TAG = "TransferBoarSubmitPresenter";

    @Override
    public void submitTransferBoar(TransBoarSubmitReq transBoarSubmitReq) {
        TransferBoarNewInteractor.SubmitTransferBoarLoader loader = new TransferBoarNewInteractor.SubmitTransferBoarLoader();
        // The returned String is not read; on success the view is only told through updateSubmit
        // that the submit finished.
        loadData(new LoadDataRunnable<TransBoarSubmitReq, String>(NurseryToFatteningSubmitPresenter.this, loader, transBoarSubmitReq) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().updateSubmit();
            }
        });
    }

    @Override
    public void getBatchLeader(String batchID) {
        TransferBoarNewInteractor.BatchRelLeaderDataLoader loader = new TransferBoarNewInteractor.BatchRelLeaderDataLoader();
        BatchRelLeaderListForSelectionReq listForSelectionReq = new BatchRelLeaderListForSelectionReq();
        listForSelectionReq.setBatchId(batchID);
        // The stage is fixed, so leaders are requested for this stage whatever batchID is passed.
        listForSelectionReq.setStage("FINISHING_SEGMENT");
        loadData(new LoadDataRunnable<BatchRelLeaderListForSelectionReq, BaseBatchRelLeaderListForSelectionRsp>(NurseryToFatteningSubmitPresenter.this, loader, listForSelectionReq) {
            @Override
            public void onSuccess(BaseBatchRelLeaderListForSelectionRsp rsp) {
                super.onSuccess(rsp);
                List<String> batchLeader = new ArrayList<>();
                BatchRelLeaderItemReq relLeaderItemReq;
                if (rsp.getList() != null && rsp.getList().size() > 0) {
                    for (int i = 0; i < rsp.getList().size(); i++) {
                        relLeaderItemReq = rsp.getList().get(i);
                        // Entries without a creation time are dropped: with three entries where
                        // the second has a null time, two names reach the view.
                        if (relLeaderItemReq.getRelCreateTime() != null) {
                            batchLeader.add(relLeaderItemReq.getBatchLeaderName());
                        }
                    }
                }
                // Called even when the list is null or empty, so the view then gets an empty list
                // rather than nothing.
                getView().getBatchLeaderResult(batchLeader);
            }
        });
    }
}
