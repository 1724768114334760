/*
 * Turns the history screen's requests into background loads and hands the results to the view.
 * Each method creates a fresh data loader, wraps it and the request in a LoadDataRunnable, and
 * passes that to loadData from the base presenter. On success the runnable first calls the base
 * onSuccess and then one method on the view. Errors go only to the base onError, so the view gets
 * no call of its own for a failure. Requests share no state here, so calls can come in any order
 * and each delivers its own result.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ImmuneInteractor;
import com.brireno.smartpig.interactor.ImmunePlanInteractor;

public class NewImmuneHistoryPresenter extends AppBasePresenter<INewImmuneHistoryView>
        implements INewImmuneHistoryPresenter {

    private static final String TAG = "NewImmuneHistoryPresenter";

    /**
     * 获取猪舍列表
     */
    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        // A new loader is made per call, so two requests in flight never share one loader
        // instance.
        BaseInteractor.LoadPigHouserListDataLoader dataLoader =
                new BaseInteractor.LoadPigHouserListDataLoader();

        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, dataLoader, reqEntity) {

            @Override
            public void onSuccess(PigHouseListResultEntity classList) {
                super.onSuccess(classList);
                // super.onSuccess runs before the view is updated, so whatever the base runnable
                // does on success happens first.
                getView().setPigHouserListData(classList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void loadImmuneListData(ImmuneQryPageReq req) {
        ImmuneInteractor.NewLoadImmuneHistoryDataDataLoader dataLoader =
                new ImmuneInteractor.NewLoadImmuneHistoryDataDataLoader();

        loadData(new LoadDataRunnable<ImmuneQryPageReq, ImmuneListResult>(this, dataLoader, req) {

            @Override
            public void onSuccess(ImmuneListResult data) {
                super.onSuccess(data);
                // The whole result is passed to the view unchanged.
                getView().setImmuneHistoryData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取疫病
     */
    @Override
    public void queryBlights(DdSourceReqEntity reqEntity) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader =
                new BaseInteractor.LoadDdSourceDataLoader();

        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoader, reqEntity) {

            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                // The dictionary result is passed through as received.
                getView().setBlights(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void deleteImmune(String immuneGUID) {
        ImmuneInteractor.DeleteNewImmuneDataLoader dataLoader =
                new ImmuneInteractor.DeleteNewImmuneDataLoader();

        // The request value is the GUID string itself.
        loadData(new LoadDataRunnable<String, ApiResult<String>>(this, dataLoader, immuneGUID) {

            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                // The body of the ApiResult is not inspected; any success callback reports the
                // fixed success text to the view.
                getView().setDeleteImmune("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteImmuneAgain(String id) {
        // Uses the plan interactor's delete loader, unlike deleteImmune, which uses
        // ImmuneInteractor.
        ImmunePlanInteractor.DeletePlanImmuneDataLoader dataLoader =
                new ImmunePlanInteractor.DeletePlanImmuneDataLoader();

        loadData(new LoadDataRunnable<String, String>(this, dataLoader, id) {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                getView().deleteImmuneAgain("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void deletePlanTameImmune(String id) {
        ImmunePlanInteractor.DeletePlanTameImmuneDataLoader dataLoader =
                new ImmunePlanInteractor.DeletePlanTameImmuneDataLoader();

        loadData(new LoadDataRunnable<String, String>(this, dataLoader, id) {

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);

                // Reports through the same deleteImmuneAgain view method as deleteImmuneAgain
                // does, so the view cannot tell which of the two deletes finished.
                getView().deleteImmuneAgain("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
