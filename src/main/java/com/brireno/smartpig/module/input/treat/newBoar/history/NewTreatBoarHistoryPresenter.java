/*
 * Loads the treatment list for the history view and deletes single records. Each call builds a
 * fresh TreatBoarInteractor loader and hands it, with the request, to loadData wrapped in a
 * LoadDataRunnable. On success the view gets updateList with the loaded result, or updateDelete
 * after a delete. Errors go only to the base runnable.
 */
package com.brireno.smartpig.module.input.treat.newBoar.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.request.TreatBoarListReq;
import com.brireno.smartpig.interactor.TreatBoarInteractor;

public class NewTreatBoarHistoryPresenter extends AppBasePresenter<INewTreatBoarHistoryView> implements
        INewTreatBoarHistoryPresenter {
    @Override
    public void getTreatBoarList(TreatBoarListReq req) {
        TreatBoarInteractor.TreatBoarListLoader loader = new TreatBoarInteractor.TreatBoarListLoader();
        // The result is passed to the view unchanged; the presenter does no filtering or sorting.
        loadData(new LoadDataRunnable<TreatBoarListReq,TreatBoarListResult>(this,loader,req){
            @Override
            public void onSuccess(TreatBoarListResult data) {
                super.onSuccess(data);
                getView().updateList(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void delteTreatBoar(String treatId) {
        TreatBoarInteractor.TreatBoarDeleteLoader loader = new TreatBoarInteractor.TreatBoarDeleteLoader();
        // Both the request and result types are String: the request is the treatment id, and the
        // returned string is never passed on.
        loadData(new LoadDataRunnable<String,String>(this,loader,treatId){
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // updateDelete receives no data, so the view learns only that the delete
                // succeeded.
                getView().updateDelete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
