/*
 * Runs history loads and deletes for the view. Each call wraps a ReplaceEartagInteractor loader
 * and its request in a LoadDataRunnable, which loadData executes. Results come back to the view
 * through getView().
 */
package com.brireno.smartpig.module.input.replaceeartag.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagDelHistoryReq;
import com.brireno.smartpig.interactor.ReplaceEartagInteractor;

public class ReplaceEartagHistoryPresenter extends AppBasePresenter<IReplaceEartagHistoryView>
implements IReplaceEartagHistoryPresenter{
    @Override
    public void getHistoryData(ReplaceDartagHistoryReq replaceDartagHistoryReq) {
        // A new loader is made for each call. The request object is passed as given, so the
        // activity's reused instance carries the current filters.
        ReplaceEartagInteractor.HistoryEartagLoader replaceBreedLoader = new ReplaceEartagInteractor.HistoryEartagLoader();
        LoadDataRunnable<ReplaceDartagHistoryReq, ReplaceEartagHistoryResult> runnable = new LoadDataRunnable<ReplaceDartagHistoryReq, ReplaceEartagHistoryResult>(this, replaceBreedLoader, replaceDartagHistoryReq) {
            @Override
            public void onSuccess(ReplaceEartagHistoryResult data) {
                super.onSuccess(data);
                getView().setHistoryData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is reported as null, so the view stops the refresh spinner and shows
                // the no-data view.
                getView().setHistoryData(null);
            }
        };
        loadData(runnable);
    }

    @Override
    public void delHistoryData(String type, String id) {
        // The type must match the listed kind of record ("pig" or "piglet_pig"), and id is the
        // record's uid.
        ReplaceEartagDelHistoryReq delHistoryReq = new ReplaceEartagDelHistoryReq();
        delHistoryReq.setType(type);
        delHistoryReq.setUid(id);
        ReplaceEartagInteractor.DelHistoryEartagLoader replaceBreedLoader = new ReplaceEartagInteractor.DelHistoryEartagLoader();
        LoadDataRunnable<ReplaceEartagDelHistoryReq, String> runnable = new LoadDataRunnable<ReplaceEartagDelHistoryReq, String>(this, replaceBreedLoader, delHistoryReq) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().delHistoryData(data);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs. The view is not called, so the list is not
                // reloaded after a failed delete.
                super.onError(e);
            }
        };
        loadData(runnable);
    }
}
