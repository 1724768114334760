/*
 * Forwards the history screen's requests to interactor loaders and hands each result back to the
 * view. The request entity or key goes into a LoadDataRunnable together with the loader, and its
 * onSuccess passes the response to the matching view setter after the base success handling. Three
 * calls fetch data: pig houses, the immune history page, and the DdSource data behind setBlights.
 * Three calls delete a record by id or serial number and report a fixed success text rather than
 * any response content. The presenter keeps no request state of its own between calls.
 */
package com.brireno.smartpig.module.input.newImmune.immuneHistory;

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

/**
 * Each call builds a fresh loader and passes it to loadData. A result reaches the view through one
 * setter per request. Errors go to the base handling; only a failed history load also gets a
 * call of its own on the view.
 */
public class NewImmuneHistoryPresenter extends AppBasePresenter<INewImmuneHistoryView> implements INewImmuneHistoryPresenter {
    private static final String TAG = "NewImmuneHistoryPresenter";

    @Override
    public void loadPigHouserListData(PigHouseReqEntity pigHouseReqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader imo = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, imo, pigHouseReqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity pigHouseListResultEntity) {
                super.onSuccess(pigHouseListResultEntity);
                getView().setPigHouserListData(pigHouseListResultEntity);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void loadImmuneListData(ImmuneQryPageReq immuneQryPageReq) {
        // Paging parameters travel inside immuneQryPageReq. The presenter does not record which
        // page was requested, so the view has to match each result to its own page state.
        ImmuneInteractor.NewLoadImmuneHistoryDataDataLoader imo = new ImmuneInteractor.NewLoadImmuneHistoryDataDataLoader();
        loadData(new LoadDataRunnable<ImmuneQryPageReq, ImmuneListResult>(this, imo, immuneQryPageReq) {
            @Override
            public void onSuccess(ImmuneListResult getImmuneHistoryResult) {
                super.onSuccess(getImmuneHistoryResult);
                getView().setImmuneHistoryData(getImmuneHistoryResult);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                getView().immuneHistoryFailed();
            }
        });
    }

    @Override
    public void queryBlights(DdSourceReqEntity ddSourceReqEntity) {
        // The DdSource result is handed whole to setBlights; nothing is filtered here.
        BaseInteractor.LoadDdSourceDataLoader imo = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, imo, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                getView().setBlights(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void deleteImmune(String immuneId) {
        // Deletes a history record by id through the immune interactor. The returned ApiResult is
        // not inspected, so any reply that reaches onSuccess is reported as a deletion.
        ImmuneInteractor.DeleteNewImmuneDataLoader interactor = new ImmuneInteractor.DeleteNewImmuneDataLoader();
        loadData(new LoadDataRunnable<String, ApiResult<String>>(this, interactor, immuneId) {
            @Override
            public void onSuccess(ApiResult<String> stringApiResult) {
                super.onSuccess(stringApiResult);
                getView().setDeleteImmune("删除成功.");
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void deleteImmuneAgain(String immuneId) {
        // Takes the same kind of id as deleteImmune but sends it through the immune-plan
        // interactor, whose reply is a plain String. Success is reported through the separate
        // setDeleteImmuneAgain.
        ImmunePlanInteractor.DeletePlanImmuneDataLoader interactor = new ImmunePlanInteractor.DeletePlanImmuneDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, interactor, immuneId) {
            @Override
            public void onSuccess(String s) {
            super.onSuccess(s);
            getView().setDeleteImmuneAgain("删除成功.");
            }

            @Override
            public void onError(Throwable error) {
            super.onError(error);
            }
        });
    }

    @Override
    public void deletePlanTameImmune(String serialNumber) {
        // Keyed by serial number rather than immune id. Success goes through setDeleteImmune with
        // the same text as deleteImmune, so from that callback the view cannot tell these two
        // deletes apart.
        ImmunePlanInteractor.DeletePlanTameImmuneDataLoader interactor = new ImmunePlanInteractor.DeletePlanTameImmuneDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, interactor, serialNumber) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().setDeleteImmune("删除成功.");
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }
}
