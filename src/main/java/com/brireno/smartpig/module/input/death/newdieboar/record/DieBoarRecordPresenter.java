/*
 * Loads and deletes boar death records and related data for the record list screen, then hands
 * each result back to its view. Every operation follows the same path. It builds an interactor
 * loader, wraps it with the request in a `LoadDataRunnable` tied to this presenter, and passes
 * that to `loadData`. On success, the result is forwarded through `getView()` to the matching
 * `IDieBoarRecordView` callback. On error, the base handling runs and the view receives no call.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.DieBoarReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DieBoarInteractor;

public class DieBoarRecordPresenter extends AppBasePresenter<IDieBoarRecordView> implements IDieBoarRecordPresenter {
    private static final String TAG = "SemenRecordPresenter";

    @Override
    public void getDieBoarList(DieBoarReq req) {
        DieBoarInteractor.DieBoarListLoader loader = new DieBoarInteractor.DieBoarListLoader();
        loadData(new LoadDataRunnable<DieBoarReq, DieBoarListEntity>(this, loader, req) {
            @Override
            public void onSuccess(DieBoarListEntity result) {
                super.onSuccess(result);
                // The result entity goes to the view unchanged; any merging with earlier results
                // is left to `showDieBoarList`.
                getView().showDieBoarList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // The base error handling runs first. Only this operation also prints the stack
                // trace, and the view still gets no error callback.
                super.onError(throwable);
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity reqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                getView().setDdSourceData(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void deleteDieBoar(String id) {
        DieBoarInteractor.DeleteDieBoarLoader loader = new DieBoarInteractor.DeleteDieBoarLoader();
        // The request is the record id. The String result is ignored, and the view is only told
        // that the delete succeeded.
        loadData(new LoadDataRunnable<String, String>(this, loader, id) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Because there is no `onError` override, a failed delete gets only the base
                // runnable's handling.
                getView().deleteDieBoar();
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The current-date loader is typed with a String request, but only the returned `NowDate`
        // is used.
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate result) {
                super.onSuccess(result);
                getView().setCurrentDate(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

            }
        });
    }
}
