/*
 * Presents the weigh-check record screen. Each public method builds the matching loader and hands
 * it, with the request, to the base class's loadData through a LoadDataRunnable; on success the
 * response goes to the view. The four loads cover the pig house list, the batch weight history,
 * deleting a batch weight record, and the batch list. Errors go only to the base runnable's
 * onError, so the view gets no callback of its own on failure.
 */
package com.brireno.smartpig.module.input.weighcheck.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.WeighCheckInteractor;

public class WeighCheckRecordRecordPresenter extends AppBasePresenter<IWeighCheckRecordView> implements IWeighCheckRecordPresenter {
    private static final String TAG = "NewWeaningPresenter";

    @Override
    public void loadPigHouserListData(PigHouseReqEntity request) {
        // A new loader is built on every call, so separate calls share no loader state.
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();

        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, request) {
            @Override
            public void onPreCall() {
                super.onPreCall();
                // Only this load calls setStartTask(false) after the base pre-call step; the other
                // three keep the base behavior.
                setStartTask(false);
            }

            @Override
            public void onSuccess(PigHouseListResultEntity s) {
                super.onSuccess(s);
                getView().setPigHouserListData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Overrides that only call super keep the base error handling; nothing is
                // forwarded to the view.
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighGetBatchBindWeightHistory(PigEventWeighGetBatchBindWeightHistoryReq request) {
        WeighCheckInteractor.PigEventWeighGetBatchBindWeightHistoryDataLoader loader = new WeighCheckInteractor.PigEventWeighGetBatchBindWeightHistoryDataLoader();
        loadData(new LoadDataRunnable<PigEventWeighGetBatchBindWeightHistoryReq, PigEventWeighGetBatchBindWeightHistoryRsp>(this, loader, request) {
            @Override
            public void onSuccess(PigEventWeighGetBatchBindWeightHistoryRsp s) {
                super.onSuccess(s);
                getView().setPigEventWeighGetBatchBindWeightHistory(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighBatchBindWeightDel(PigEventWeighDelReq request) {
        // dayDiff is always set to 3 here, overwriting any value the caller put on the request.
        request.setDayDiff(3);
        WeighCheckInteractor.PigEventWeighBatchBindWeightDelDataLoader loader = new WeighCheckInteractor.PigEventWeighBatchBindWeightDelDataLoader();
        loadData(new LoadDataRunnable<PigEventWeighDelReq, String>(this, loader, request) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The response string s is not passed on; the view always receives the same fixed
                // success message instead.
                getView().setPigEventWeighBatchBindWeightDel("删除成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigEventWeighGetBatchList(PigEventWeighGetBatchListReq request) {
        WeighCheckInteractor.PigEventWeighGetBatchListDataLoader loader = new WeighCheckInteractor.PigEventWeighGetBatchListDataLoader();
        loadData(new LoadDataRunnable<PigEventWeighGetBatchListReq, PigEventWeighGetBatchListRsp>(this, loader, request) {
            @Override
            public void onSuccess(PigEventWeighGetBatchListRsp s) {
                super.onSuccess(s);
                // The batch list response goes to the view as received, with no filtering here.
                getView().setPigEventWeighGetBatchList(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
