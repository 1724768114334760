/*
 * Drives the gestation-history query screen by turning view requests into loader runs and results
 * into view updates. Each method builds an interactor loader and wraps it with its request in a
 * LoadDataRunnable. It then hands the runnable to the base presenter's loadData, and the
 * runnable's callbacks pass the outcome back to the view. Every callback runs the superclass
 * handler before touching the view. List and dictionary-source loads report failure to the view as
 * null, while delete and current-date failures reach only the base error handling.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryGestationHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.GestationInteractor;

public class QueryGestationHistroyPresenter extends AppBasePresenter<IQueryGestationHistroyView> implements
    IQueryGestationHistroyPresenter {
    private static final String TAG = "QueryGestationHistroyPresenter";

    @Override
    public void loadGestationListData(GestationReqEntity reqEntity) {
        GestationInteractor.LoadGestationListDataLoader loader = new GestationInteractor.LoadGestationListDataLoader();
        // The view gets the whole result entity on success and null on error, so
        // setGestationListData has to treat null as a failed load.
        loadData(new LoadDataRunnable<GestationReqEntity, GestationResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(GestationResultEntity data) {
                super.onSuccess(data);
                getView().setGestationListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setGestationListData(null);
            }
        });
    }

    @Override
    public void deleteGestationData(String id) {
        GestationInteractor.DeleteGestationDataLoader loader = new GestationInteractor.DeleteGestationDataLoader();
        // The record id is the whole request, and the string the loader returns is not used: on
        // success the view gets a fixed success message.
        loadData(new LoadDataRunnable<String, String>(this, loader, id) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().deleteGestationData("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the base handling runs, and deleteGestationData is not called on
                // the view.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        // Follows the same pattern as the list load: the result on success, null on error.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSourceData(null);
            }
        });
    }

    /**
     * 获取当前时间
     */
    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate data) {
                super.onSuccess(data);
                // The date arrives as a NowDate; on error the view is not called at all.
                getView().setCurrentDate(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
