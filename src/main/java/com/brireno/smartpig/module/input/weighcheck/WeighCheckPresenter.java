/*
 * Runs the four weigh-check requests for the view. Each method creates a new loader from
 * BaseInteractor or WeighCheckInteractor and wraps it, with the request, in a LoadDataRunnable.
 * That runnable is passed to loadData, and on success it calls the matching view setter. The four
 * calls share no state in this class, so one can run without another having been called first.
 */
package com.brireno.smartpig.module.input.weighcheck;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.WeighCheckInteractor;

public class WeighCheckPresenter  extends AppBasePresenter<IWeighCheckView> implements IWeighCheckPresenter {

    private static final String TAG = "NewWeaningPresenter";
    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loadHouseDataLoader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity,PigHouseListResultEntity>(this,loadHouseDataLoader, reqEntity){
            @Override
            public void onPreCall() {
                super.onPreCall();
                this.setStartTask(false);
            }
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                // The pig-house result is handed to the view as received.
                getView().setPigHouserListData(result);
            }

            @Override
            public void onError(Throwable e) {
                // This override adds nothing to the base error handling, so the view gets no
                // callback of its own on failure, here and in the other three requests.
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighGetBatchList(PigEventWeighGetBatchListReq req) {
        // The request goes to the loader as is, and the reply object reaches the view unchanged.
        WeighCheckInteractor.PigEventWeighGetBatchListDataLoader loadDataLoader = new WeighCheckInteractor.PigEventWeighGetBatchListDataLoader();
        loadData(new LoadDataRunnable<PigEventWeighGetBatchListReq,PigEventWeighGetBatchListRsp>(this,loadDataLoader, req){
            @Override
            public void onSuccess(PigEventWeighGetBatchListRsp result) {
                super.onSuccess(result);
                getView().setPigEventWeighGetBatchList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighGetUnBindWeightData(PigEventWeighGetUnBindWeightDataReq req) {
        // This request follows the same pattern: a new loader for each call, with the reply passed
        // straight to the view.
        WeighCheckInteractor.PigEventWeighGetUnBindWeightDataDataLoader loadDataLoader = new WeighCheckInteractor.PigEventWeighGetUnBindWeightDataDataLoader();
        loadData(new LoadDataRunnable<PigEventWeighGetUnBindWeightDataReq,PigEventWeighGetUnBindWeightDataRsp>(this,loadDataLoader, req){
            @Override
            public void onSuccess(PigEventWeighGetUnBindWeightDataRsp result) {
                super.onSuccess(result);
                getView().setPigEventWeighGetUnBindWeightData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighBatchBindWeightAdd(PigEventWeighAddReq req) {
        WeighCheckInteractor.PigEventWeighBatchBindWeightAddDataLoader loadDataLoader = new WeighCheckInteractor.PigEventWeighBatchBindWeightAddDataLoader();
        // The loader's reply is typed as a String.
        loadData(new LoadDataRunnable<PigEventWeighAddReq,String>(this,loadDataLoader, req){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The server's string is not forwarded; on success the view always receives this
                // fixed message.
                getView().setPigEventWeighBatchBindWeightAdd("关联成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}
