/*
 * Turns each request from the cough-unit detail view into a background load and hands the result
 * back to that view. Every method builds a fresh loader from BaseInteractor or CoughBoxInteractor,
 * wraps it with the request in an anonymous runnable, and passes that runnable to the inherited
 * loadData. On success, each runnable first lets the base class handle the result, then forwards
 * it to the matching ICoughUnitDetailView method if a view is attached. Errors go only to the base
 * runnable's handling and never reach the view.
 */
package com.brireno.smartpig.module.input.cough.coughUnitInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.LoadDatabaseDataRunnable;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.response.CoughDailyUnitDetail;
import com.brireno.smartpig.entity.response.DailyHealthData;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

import java.util.List;

public class CoughUnitDetailPresenter extends AppBasePresenter<ICoughUnitDetailView> implements ICoughUnitDetailPresenter {
    /**
     * Loads the data source for the given request and delivers it through the view's
     * loadDdSourceData. A new loader is created on each call, so no loader state is shared between
     * calls.
     */
    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onPreCall() {
                // setStartTask(false) is applied before the base pre-call runs. Only this method
                // and loadAppSetting do this; the three cough calls and queryDrugList keep the
                // base behaviour.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity o) {
                super.onSuccess(o);
                // getView() can be null when the result arrives. In that case delivery is skipped
                // rather than dereferencing a missing view, and the result is dropped.
                if(getView() != null){
                    getView().loadDdSourceData(o);
                }
            }

            // Only delegates to the base handler, so a failed request produces no call on the
            // view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadAppSetting(AppSettingsConfigReq entity) {
        BaseInteractor.QueryAppsettingsLoader loader = new BaseInteractor.QueryAppsettingsLoader();
        // Uses LoadDatabaseDataRunnable instead of LoadDataRunnable, unlike every other method
        // here, but still runs through loadData.
        loadData(new LoadDatabaseDataRunnable<AppSettingsConfigReq, AppSettingsListResult>(this, loader, entity) {
            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(AppSettingsListResult o) {
                super.onSuccess(o);
                if(getView() != null){
                    getView().setAppSetting(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Fetches one unit's daily cough detail. There is no onPreCall override, so the base pre-call
     * behaviour applies unchanged.
     */
    @Override
    public void getCoughDailyUnit(CoughDailyReq entity) {
        CoughBoxInteractor.CoughDailyUnitDataLoader loader = new CoughBoxInteractor.CoughDailyUnitDataLoader();
        loadData(new LoadDataRunnable<CoughDailyReq, CoughDailyUnitDetail>(this, loader, entity) {
            @Override
            public void onSuccess(CoughDailyUnitDetail o) {
                super.onSuccess(o);
                if(getView() != null){
                    getView().coughDailyUnit(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Takes the same CoughDailyReq as getCoughDailyUnit but uses a different loader, and delivers
     * a list of daily health data.
     */
    @Override
    public void getCoughDailyUnitHealth(CoughDailyReq entity) {
        CoughBoxInteractor.CoughDailyUnitHealthDataLoader loader = new CoughBoxInteractor.CoughDailyUnitHealthDataLoader();
        loadData(new LoadDataRunnable<CoughDailyReq, List<DailyHealthData>>(this, loader, entity) {
            @Override
            public void onSuccess(List<DailyHealthData> o) {
                super.onSuccess(o);
                if(getView() != null){
                    getView().coughDailyUnitHealth(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Submits a cough feedback request. The String the loader returns is forwarded unchanged to
     * getCoughFeedbackAdd on the view.
     */
    @Override
    public void getCoughFeedbackAdd(CoughFeedbackReq entity) {
        CoughBoxInteractor.CoughFeedbackAddDataLoader loader = new CoughBoxInteractor.CoughFeedbackAddDataLoader();
        loadData(new LoadDataRunnable<CoughFeedbackReq, String>(this, loader, entity) {
            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                if(getView() != null){
                    getView().getCoughFeedbackAdd(o);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * Queries a page of drugs for the given request and passes the whole DrugPageResult to
     * showDrugList.
     */
    @Override
    public void queryDrugList(DrugPageReq req){
        BaseInteractor.QueryDrugListDataLoader loader = new BaseInteractor.QueryDrugListDataLoader();
        loadData(new LoadDataRunnable<DrugPageReq, DrugPageResult>(this, loader, req){
            @Override
            public void onSuccess(DrugPageResult result) {
                super.onSuccess(result);
                if(getView() != null){
                    getView().showDrugList(result);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
