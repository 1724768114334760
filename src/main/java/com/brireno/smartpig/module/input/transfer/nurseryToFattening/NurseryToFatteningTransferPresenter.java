/*
 * Serves the nursery-to-fattening transfer screen by running each of its three server queries off
 * the calling code through loadData. Each method builds a fresh loader from an interactor, wraps
 * it with the request in a LoadDataRunnable, and overrides the callbacks to push the outcome to
 * the attached view. On failure the wait-list and piglet queries still notify the view with null,
 * while the out-herd query leaves the view untouched.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class NurseryToFatteningTransferPresenter extends AppBasePresenter<INurseryToFatteningTransferView> implements INurseryToFatteningTransferPresenter {
    private static final String TAG = NurseryToFatteningTransferPresenter.class.getSimpleName();

    @Override
    public void loadWaitListData(WaitListReqEntity reqEntity) {
        // A new loader is created on every call, so no loader state carries over between wait-list
        // requests.
        ChangePigInteractor.QueryBatchTransferListLoader loader = new ChangePigInteractor.QueryBatchTransferListLoader();

        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity2>(
                this, loader, reqEntity
        ) {
            @Override
            public void onSuccess(WaitListResultEntity2 result) {
                super.onSuccess(result);
                getView().setWaitData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null on error lets the view clear or reset its wait-list display;
                // setWaitData must therefore accept null.
                getView().setWaitData(null);
            }
        });
    }

    @Override
    public void querySalePigOutHerds(QuerySaleOutHerdsReq req) {
        ChangePigInteractor.QuerySalePigHerdsOutLoader loader = new ChangePigInteractor.QuerySalePigHerdsOutLoader();

        loadData(new LoadDataRunnable<QuerySaleOutHerdsReq, QuerySalePigHerdsResult>(
                this, loader, req
        ) {
            @Override
            public void onSuccess(QuerySalePigHerdsResult result) {
                super.onSuccess(result);
                getView().queryPigOutHerds(result);
            }

            // Only the base error handling runs here; the view gets no queryPigOutHerds call when
            // this query fails.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    @Override
    public void queryPigletEarnocks(CommonQueryPigletsPageReq req) {

        PigletManageInteractor.QueryPigletEarnocksDataLoader loader = new PigletManageInteractor.QueryPigletEarnocksDataLoader();

        loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(
                this, loader, req
        ) {
            @Override
            public void onPreCall() {
                // setStartTask(false) is applied before super.onPreCall() so the base pre-call
                // step already sees the changed flag when it runs; this is the only query here
                // that alters it.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(CommonQueryPigletsPageResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().queryResult(null);
            }
        });
    }
}
