/*
 * Presenter for the cough-warning tab. Each of its five methods creates a loader from
 * BaseInteractor or CoughBoxInteractor, wraps it with the request in a LoadDataRunnable and passes
 * it to loadData. On success, the result goes to one matching ICoughWarningView callback. Errors
 * get only the base onError handling and never reach the view. Three of the calls turn off the
 * start-task flag before the base pre-call step; feedback detail and feedback submit keep the
 * default.
 */
package com.brireno.smartpig.module.input.cough.warningManage.coughWarning;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughFeedbackDetail;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class CoughWarningPresenter extends AppBasePresenter<ICoughWarningView> implements ICoughWarningPresenter {

    private static final String TAG = "CoughWarningPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(
                CoughWarningPresenter.this, loader, entity) {
            @Override
            public void onPreCall() {
                // The flag is cleared before super.onPreCall so the base pre-call step already
                // sees it as false. queryCoughAlarm and queryDrugList use the same order.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().loadDdSourceData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // The view is not told about failures; any handling belongs to the base class.
                super.onError(throwable);
            }
        });
    }

    /**
     * The page request goes to CoughAlarmListDataLoader, and the page result reaches
     * showCoughAlarmList unchanged.
     */
    @Override
    public void queryCoughAlarm(CoughAlarmPageReq req) {
        final CoughBoxInteractor.CoughAlarmListDataLoader loader = new CoughBoxInteractor.CoughAlarmListDataLoader();
        loadData(new LoadDataRunnable<CoughAlarmPageReq, CoughAlarmPageResult>(CoughWarningPresenter.this, loader, req) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();

            }

            @Override
            public void onSuccess(CoughAlarmPageResult result) {
                super.onSuccess(result);
                getView().showCoughAlarmList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        });
    }

    @Override
    public void queryCoughFeedbackDetail(final String alarmId) {
        final CoughBoxInteractor.CoughFeedbackDetailDataLoader loader = new CoughBoxInteractor.CoughFeedbackDetailDataLoader();
        loadData(new LoadDataRunnable<String, CoughFeedbackDetail>(CoughWarningPresenter.this, loader, alarmId) {

            @Override
            public void onSuccess(CoughFeedbackDetail result) {
                super.onSuccess(result);
                getView().showCoughFeedbackDetail(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        });
    }

    @Override
    public void submitCoughFeedback(CoughFeedbackReq req) {
        final CoughBoxInteractor.CoughFeedbackAddDataLoader loader = new CoughBoxInteractor.CoughFeedbackAddDataLoader();
        loadData(new LoadDataRunnable<CoughFeedbackReq, String>(CoughWarningPresenter.this, loader, req) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().submitCoughFeedbackSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        });
    }

    /**
     * Loads the drug list for showDrugList; like the alarm query, it clears the start-task flag
     * first.
     */
    @Override
    public void queryDrugList(DrugPageReq req) {
        BaseInteractor.QueryDrugListDataLoader loader = new BaseInteractor.QueryDrugListDataLoader();
        loadData(new LoadDataRunnable<DrugPageReq, DrugPageResult>(CoughWarningPresenter.this, loader, req) {

            @Override
            public void onPreCall() {
                setStartTask(false);
                super.onPreCall();

            }

            @Override
            public void onSuccess(DrugPageResult result) {
                super.onSuccess(result);
                getView().showDrugList(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

        });
    }
}
