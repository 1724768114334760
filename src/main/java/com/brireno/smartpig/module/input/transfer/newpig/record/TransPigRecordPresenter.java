/*
 * Connects the transfer-record view to ChangePigInteractor loaders for three operations: listing
 * records, deleting one record by id, and querying batches. Each method builds a new loader and
 * passes it, together with the request, to loadData inside a LoadDataRunnable. That runnable's
 * callbacks first run the base handling and then push the outcome to the view. Only the list call
 * reports a failure back to the view; the delete and batch queries leave errors to the base
 * handling alone.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class TransPigRecordPresenter extends AppBasePresenter<ITransPigRecordView> implements ITransPigRecordPresenter {

    private static final String TAG = "TransPigRecordPresenter";

    @Override
    public void getChangePigList(ChangePigListReq req) {
        ChangePigInteractor.ChangePigListLoader loader = new ChangePigInteractor.ChangePigListLoader();
        loadData(new LoadDataRunnable<ChangePigListReq, TransferPigListResult>(this, loader, req) {
            @Override
            public void onSuccess(TransferPigListResult result) {
                super.onSuccess(result);
                // The whole result goes to the view, which owns how rows are shown or paged.
                getView().updateList(result);
            }

            @Override
            public void onError(Throwable e) {
                // After the base handler the view is told, so it closes its refresh or load-more
                // indicator, keeps the rows it last showed and steps a later page back.
                super.onError(e);
                getView().updateListFailed();
            }
        });
    }

    @Override
    public void deleteChangePig(String changePigId) {
        ChangePigInteractor.ChangePigDeleteLoader loader = new ChangePigInteractor.ChangePigDeleteLoader();
        // The record id itself is the request; the String result is not passed on, and the view is
        // only told that the delete succeeded.
        loadData(new LoadDataRunnable<String, String>(this, loader, changePigId) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateDelete();
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handler runs, so the view gets no callback for a failed delete.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryBatchIn(ChangePigBatchQueryReq req) {
        ChangePigInteractor.ChangePigQueryRecordBatchLoader loader = new ChangePigInteractor.ChangePigQueryRecordBatchLoader();
        loadData(new LoadDataRunnable<ChangePigBatchQueryReq, ChangePigBatchResult>(this, loader, req) {
            @Override
            public void onSuccess(ChangePigBatchResult result) {
                super.onSuccess(result);
                getView().queryBatchIn(result);
            }

            @Override
            public void onError(Throwable e) {
                // As with delete, a failed batch query reaches only the base handler and the view
                // is not notified.
                super.onError(e);
            }
        });
    }
}
