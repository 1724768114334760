/*
 * Connects the multiple-pig cull result screen to its data loaders. Each of the three request
 * methods builds a new loader from ElimNulkInteractor, pairs it with the request in a
 * LoadDataRunnable, and passes that to loadData. On success the runnable first runs the base
 * handling, then gives the result to the matching view method. On error only the base handling
 * runs, so the view gets no callback. The three calls share no state and can be made in any order.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;
import com.brireno.smartpig.interactor.ElimNulkInteractor;

public class ElimNulkMultResultPresenter extends AppBasePresenter<IElimNulkMultResultView> implements IElimNulkMultResultPresenter {
    private static final String TAG = "ElimNulkMultResultPresenter";

    @Override
    public void queryPigInfos(SowBatchCullsPigInfoPageReq req) {
        ElimNulkInteractor.QueryPigInfosDataLoader loader = new ElimNulkInteractor.QueryPigInfosDataLoader();

        loadData(new LoadDataRunnable<SowBatchCullsPigInfoPageReq, SowBatchCullsPigInfoPageResult>(this,loader,req) {
            @Override
            public void onSuccess(SowBatchCullsPigInfoPageResult result) {
                // The base success handling runs before the view is updated.
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs here; the view is not told about the failure.
                super.onError(e);
            }
        });
    }
    @Override
    public void checkPigsState(SowBatchCullsPigInfoPageReq req) {
        ElimNulkInteractor.CheckPigsStateDataLoader loader = new ElimNulkInteractor.CheckPigsStateDataLoader();

        loadData(new LoadDataRunnable<SowBatchCullsPigInfoPageReq, SowBatchCullsPigInfoPageResult>(this,loader,req) {
            @Override
            public void onSuccess(SowBatchCullsPigInfoPageResult result) {
                super.onSuccess(result);
                getView().checkPigsState(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void checkAgeState(SowBatchCullsPigInfoPageReq req) {
        ElimNulkInteractor.AgeCheckDataLoader loader = new ElimNulkInteractor.AgeCheckDataLoader();

        // The age check returns a Boolean rather than a page result, so this runnable's second
        // type argument differs from the other two.
        loadData(new LoadDataRunnable<SowBatchCullsPigInfoPageReq, Boolean>(this,loader,req) {
            @Override
            public void onSuccess(Boolean flag) {
                super.onSuccess(flag);
                // A null flag is dropped, so showAgeInfo only ever receives true or false.
                if(flag!=null){
                    getView().showAgeInfo(flag);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
