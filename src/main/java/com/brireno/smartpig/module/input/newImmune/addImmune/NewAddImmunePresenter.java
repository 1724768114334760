/*
 * Runs the immune-record screen's data requests. Each method builds one interactor loader, wraps
 * it with the request in a LoadDataRunnable or SaveDataRunnable tied to this presenter, and hands
 * it to loadData or saveData. On success each callback first lets the base runnable finish, then
 * forwards the result to a specific INewAddImmuneView method. Failures go to the base handling;
 * only the usage-model query also tells the view.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ImmuneInteractor;

/**
 * Presenter 实现类
 */
public class NewAddImmunePresenter extends AppBasePresenter<INewAddImmuneView> implements INewAddImmunePresenter {

    private static final String TAG = NewAddImmunePresenter.class.getSimpleName();

    @Override
    public void queryUserTypes(DdSourceReqEntity entity) {
        // queryUserTypes and queryBlights use the same dictionary loader, so the request entity
        // alone decides which dictionary comes back; the two differ only in which view callback
        // receives it.
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                getView().setUserTypes(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryBlights(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                getView().setBlights(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryUsageModel(ImmuneIllnessReq req) {
        ImmuneInteractor.LoadUsageModelDataLoader loader = new ImmuneInteractor.LoadUsageModelDataLoader();
        loadData(new LoadDataRunnable<ImmuneIllnessReq, ImmuneIllnessResult>(this, loader, req) {
            @Override
            public void onSuccess(ImmuneIllnessResult result) {
                super.onSuccess(result);
                getView().setUsageModel(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view still gets setUsageModel, with null, so INewAddImmuneView
                // implementations must accept a null result.
                getView().setUsageModel(null);
            }
        });
    }

    @Override
    public void saveTameImmuneData(ImmuneRecodeReq req) {
        //保存驯化免疫接种
        ImmuneInteractor.NewAddTameImmuneDataLoader loader = new ImmuneInteractor.NewAddTameImmuneDataLoader();
        // This save goes through loadData with a plain String result, unlike saveImmuneData, which
        // uses saveData and receives its result wrapped in ApiResult.
        loadData(new LoadDataRunnable<ImmuneRecodeReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Both save methods report the same success text. On error saveImmuneSuccess is
                // not called, so the view gets no success message.
                getView().saveImmuneSuccess("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void saveImmuneData(ImmuneRecodeReq req) {
        //保存免疫记录
        ImmuneInteractor.NewAddImmuneDataLoader loader = new ImmuneInteractor.NewAddImmuneDataLoader();
        // saveData's callback receives the whole ApiResult<String>, but only the fact of success
        // is used here; the payload is never read.
        saveData(new SaveDataRunnable<ImmuneRecodeReq, String>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                getView().saveImmuneSuccess("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
