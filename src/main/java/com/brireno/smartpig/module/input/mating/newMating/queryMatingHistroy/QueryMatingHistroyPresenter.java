/*
 * Sends the mating-history screen's requests through loaders and passes each result back to the
 * view: source data, mating list, delete, current date and abnormal-status change. Every method
 * wraps its loader and request in a LoadDataRunnable run by the inherited loadData. Its onSuccess
 * and onError first call the base behaviour and then, for some calls, update the view. Only the
 * source-data and list loads report failures to the view, by handing it null. The delete, date and
 * abnormal calls leave failure handling to the base runnable.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class QueryMatingHistroyPresenter extends AppBasePresenter<IQueryMatingHistroyView> implements IQueryMatingHistroyPresenter {

    private static final String TAG = "QueryMatingHistroyPresenter";

    @Override
    public void loadDdSourceData(DdSourceReqEntity reqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity resultEntity) {
                super.onSuccess(resultEntity);
                // On success the view gets the result as is; on failure it gets null, so
                // setDdSourceData must accept null.
                getView().setDdSourceData(resultEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setDdSourceData(null);
            }
        });
    }

    @Override
    public void deleteMatingData(String id) {
        MatingInteractor.DeleteMatingDataLoader loader = new MatingInteractor.DeleteMatingDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, id) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view receives a fixed message here rather than the server's reply, which
                // this callback ignores beyond the base handling.
                getView().deleteMatingData("删除成功.");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void loadMatingListData(MatReqEntity reqEntity) {
        MatingInteractor.LoadMatingListDataLoader loader = new MatingInteractor.LoadMatingListDataLoader();
        loadData(new LoadDataRunnable<MatReqEntity, MatResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(MatResultEntity resultEntity) {
                super.onSuccess(resultEntity);
                // Passing null from the error path lets the view handle a failed load in the same
                // place as a successful one, provided setMatingListData checks for null.
                getView().setMatingListData(resultEntity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setMatingListData(null);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader loader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The date request carries no parameters from the view; an empty string fills the request
        // slot of the runnable.
        loadData(new LoadDataRunnable<String, NowDate>(this, loader, "") {
            @Override
            public void onSuccess(NowDate nowDate) {
                super.onSuccess(nowDate);
                getView().setCurrentDate(nowDate);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void modifyAbnormal(ModifyAbnormalReq req) {
        MatingInteractor.ModifyAbnormalDataLoader loader = new MatingInteractor.ModifyAbnormalDataLoader();
        loadData(new LoadDataRunnable<ModifyAbnormalReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The server's reply string is passed straight to the view without any checks.
                getView().modifyAbnormal(s);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
