/*
 * Runs the two remote queries for the transfer screen and passes results to ITransferNewPigView.
 * Each call creates a new ChangePigInteractor loader and wraps it, with this presenter and the
 * request, in a LoadDataRunnable handed to the base loadData. The overridden callbacks call the
 * base handling first and then notify the view. A failed wait-list load reaches the view as null,
 * while a failed herd query is not passed on.
 */
package com.brireno.smartpig.module.input.transfer.newpig;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class TransferNewPigPresenter extends AppBasePresenter<ITransferNewPigView> implements ITransferNewPigPresenter {
    private static final String TAG = "TransferNewPigPresenter";

    @Override
    public void loadWaitListData(WaitListReqEntity entity) {
        // Each call creates a new loader, so concurrent calls do not share loader state.
        ChangePigInteractor.QueryBatchTransferListLoader queryBatchTransferListLoader = new ChangePigInteractor.QueryBatchTransferListLoader();

        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity2>(this, queryBatchTransferListLoader, entity) {
            //接口数据加载成功
            @Override
            public void onSuccess(WaitListResultEntity2 waitListResultEntity) {
                super.onSuccess(waitListResultEntity);
                // The base onSuccess runs before the view is updated.
                getView().setWaitData(waitListResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure passes null, so setWaitData must handle an absent result.
                getView().setWaitData(null);
            }
        });
    }

    /**
     * 查询出栏猪群数据
     */
    @Override
    public void querySalePigOutHerds(QuerySaleOutHerdsReq querySaleOutHerdsReq) {
        ChangePigInteractor.QuerySalePigHerdsOutLoader querySalePigHerdsOutLoader = new ChangePigInteractor.QuerySalePigHerdsOutLoader();
        // The request is passed unchanged to the runnable, as in loadWaitListData.
        loadData(new LoadDataRunnable<QuerySaleOutHerdsReq, QuerySalePigHerdsResult>(this, querySalePigHerdsOutLoader, querySaleOutHerdsReq) {
            //接口数据加载成功
            @Override
            public void onSuccess(QuerySalePigHerdsResult querySalePigHerdsResult) {
                super.onSuccess(querySalePigHerdsResult);
                getView().queryPigOutHerds(querySalePigHerdsResult);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs, so queryPigOutHerds is not called on failure.
                super.onError(e);
            }
        });
    }
}
