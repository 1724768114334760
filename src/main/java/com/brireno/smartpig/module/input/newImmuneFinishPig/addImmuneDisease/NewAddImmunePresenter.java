/*
 * Presenter for the add-immune screen. Each public method creates a fresh loader from an
 * interactor, wraps it with the request in a load or save runnable, and passes it to the base
 * class, whose callbacks then send the result to the view. The user-type and blight queries use
 * the same dictionary loader and differ only in their request and the view method they fill. On
 * failure, only the usage-mode query notifies the view, by passing null; the other error handlers
 * only call the base implementation.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease;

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

public class NewAddImmunePresenter extends AppBasePresenter<INewAddImmuneView> implements INewAddImmunePresenter {

    private static final String TAG = "NewAddImmunePresenter";

    /**
     * 保存免疫数据
     */
    @Override
    public void saveImmuneData(ImmuneRecodeReq req) {
        ImmuneInteractor.NewAddImmuneDataLoader dataLoader = new ImmuneInteractor.NewAddImmuneDataLoader();


        // Save callbacks receive the whole ApiResult wrapper. The view is given a fixed success
        // message, and nothing is read from the result.
        saveData(new SaveDataRunnable<ImmuneRecodeReq, String>(this, dataLoader, req){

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

    /**
     * 查询用户类型
     */
    @Override
    public void queryUserTypes(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        // This uses the same loader as queryBlights, so which dictionary comes back depends only
        // on the fields the caller set in entity.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this,dataLoader,entity){
            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setUserTypes(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 疾病列表
     */
    @Override
    public void queryBlights(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this,dataLoader,entity){
            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setBlights(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 查询使用模式
     */
    @Override
    public void queryUsageModel(ImmuneIllnessReq req) {
        ImmuneInteractor.LoadUsageModelDataLoader dataLoader = new ImmuneInteractor.LoadUsageModelDataLoader();
        loadData(new LoadDataRunnable<ImmuneIllnessReq, ImmuneIllnessResult>(this, dataLoader, req) {
            @Override
            public void onSuccess(ImmuneIllnessResult result) {
                super.onSuccess(result);
                getView().setUsageModel(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view receives null, so setUsageModel must accept a null argument.
                getView().setUsageModel(null);
            }
        });
    }
}
