/*
 * Turns each screen request into a loader run: it creates the matching TransBreedInteractor
 * loader, wraps it with the request in a LoadDataRunnable and passes that to loadData. Only the
 * success path is overridden. Each onSuccess runs the base handling first and then gives the
 * result to the view.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.interactor.TransBreedInteractor;

public class TransNewBreedRecordDetailPresenter extends AppBasePresenter<ITransNewBreedRecordDetailView> implements ITransNewBreedRecordDetailPresenter {
    private static final String TAG = "TransNewBreedRecordDetailPreseeqnter";

    @Override
    public void queryDetail(TransBreedRecordDetailReq transBreedRecordDetailReq) {
        TransBreedInteractor.TransBreedRecordDetailLoader loader = new TransBreedInteractor.TransBreedRecordDetailLoader();
        // The request object goes to the runnable unchanged; the view receives the whole result
        // and does its own paging.
        loadData(new LoadDataRunnable<TransBreedRecordDetailReq, TransBreedRecordDetailResult>(this,loader, transBreedRecordDetailReq) {
            @Override
            public void onSuccess(TransBreedRecordDetailResult result) {
                super.onSuccess(result);
                getView().queryDetail(result);
            }
        });
    }

    @Override
    public void deleteDetail(String[] uids) {
        // The uids array is passed straight to the delete loader.
        TransBreedInteractor.TransBreedDeleteDetailLoader loader = new TransBreedInteractor.TransBreedDeleteDetailLoader();
        loadData(new LoadDataRunnable<String[], String>(this,loader, uids) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The server's result string is not used; the view always gets the same fixed
                // success message.
                getView().deleteSucess("删除成功");
            }
        });
    }

    @Override
    public void queryRecordEarnock(BreedRecordEarnockReq earnockReq) {
        TransBreedInteractor.QueryRecordEarnockLoader loader = new TransBreedInteractor.QueryRecordEarnockLoader();
        loadData(new LoadDataRunnable<BreedRecordEarnockReq, BreedRecordEarnockResult>(this,loader, earnockReq) {
            @Override
            public void onSuccess(BreedRecordEarnockResult result) {
                super.onSuccess(result);
                getView().queryRecordEarnock(result);
            }
        });
    }
}
