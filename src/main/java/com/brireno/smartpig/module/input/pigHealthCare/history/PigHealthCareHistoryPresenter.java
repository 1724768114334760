/*
 * Presenter for the health-care history screen. Each operation builds an interactor loader and
 * hands it, together with the request, to loadData inside a LoadDataRunnable. On success the
 * result is passed to the attached view. There are three operations: loading the health-care
 * types, fetching a page of records, and deleting records by an id string. Every callback runs the
 * base handler first, and only the record query reports errors to the view.
 */
package com.brireno.smartpig.module.input.pigHealthCare.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

/**
 * 防疫历史
 */
public class PigHealthCareHistoryPresenter extends AppBasePresenter<IPigHealthCareHistoryView> implements IPigHealthCareHistoryPresenter{

    /**
     * 防疫类型
     * @param ddSourceReqEntity
     */
    @Override
    public void loadDdSourceData3(DdSourceReqEntity ddSourceReqEntity) {
        // The types come from the first entry of the returned source list only.
        BaseInteractor.LoadDdSourceDataLoader loadDdSourceDataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        // The runnable pairs the loader with the request; loadData runs it, and the overridden
        // callbacks receive the outcome.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this,
                loadDdSourceDataLoader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                // A null result, a null or empty source list, or a null first entry leaves the
                // view untouched, so any types it already shows stay as they were.
                if (result != null && result.getDdSourceList() != null && !result.getDdSourceList().isEmpty()
                        && result.getDdSourceList().get(0) != null) {
                    getView().setHealthcareType(result.getDdSourceList().get(0).getDataDefineList());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base handler; the view gets no extra notice.
                super.onError(e);
            }
        });
    }

    /**
     * 获取防疫记录
     * @param healthCarePageReq
     */
    @Override
    public void queryHealthList(HealthCarePageReq healthCarePageReq) {
        HealthCarePigInteractor.HeathCareListLoader heathCareListLoader = new HealthCarePigInteractor.HeathCareListLoader();
        loadData(new LoadDataRunnable<HealthCarePageReq, HealthCareResult>(this,
                heathCareListLoader, healthCarePageReq) {

            @Override
            public void onSuccess(HealthCareResult result) {
                super.onSuccess(result);
                // The result is passed on without a null check, so the view receives whatever the
                // loader produced.
                getView().resultOfGetHealthList(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().healthListFailed();
            }
        });
    }

    /**
     * 删除防疫记录
     * @param ids
     */
    @Override
    public void deletePigHeathCare(String ids) {
        // The ids arrive as one string and are sent to the loader as is, with no splitting or
        // validation here.
        HealthCarePigInteractor.DeletePigHeathCareLoader deletePigHeathCareLoader = new HealthCarePigInteractor.DeletePigHeathCareLoader();
        loadData(new LoadDataRunnable<String, String>(this,
                deletePigHeathCareLoader, ids) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The reply string is forwarded unchanged to the view's deletePigHeathCare.
                getView().deletePigHeathCare(result);
            }

            @Override
            public void onError(Throwable e) {
                // A failed delete goes only to the base handler, so the view gets no call of its
                // own.
                super.onError(e);
            }
        });
    }


}
