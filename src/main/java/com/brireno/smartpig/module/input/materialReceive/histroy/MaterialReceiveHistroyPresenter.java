/*
 * Runs the two server calls for the history screen and passes their results back to the view. Each
 * method puts a MaterialReceiveInteractor loader and its request into a LoadDataRunnable and hands
 * it to loadData. onSuccess calls the base handler first and then forwards the result to
 * setQueryMRList or setDeleteMRItem. onError only calls the base handler, so no error path here
 * touches the activity's list.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.brireno.smartpig.interactor.MaterialReceiveInteractor;

public class MaterialReceiveHistroyPresenter extends AppBasePresenter<IMaterialReceiveHistroyView> implements IMaterialReceiveHistroyPresenter {
    private static final String TAG = "MaterialReceiveHistroyPresenter";

    @Override
    public void queryMRList(ReceiveApplyPlanQueryPageReq query) {
        MaterialReceiveInteractor.QueryMRListLoader loader = new MaterialReceiveInteractor.QueryMRListLoader();
        LoadDataRunnable<ReceiveApplyPlanQueryPageReq, ReceiveApplyPlanPageResult> runnable = new LoadDataRunnable<ReceiveApplyPlanQueryPageReq, ReceiveApplyPlanPageResult>(this, loader, query) {
            @Override
            public void onSuccess(ReceiveApplyPlanPageResult receiveApplyPlanPageResult) {
                super.onSuccess(receiveApplyPlanPageResult);
                // getView() is looked up when the result arrives, not when the request is made.
                getView().setQueryMRList(receiveApplyPlanPageResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(runnable);
    }

    @Override
    public void deleteMRItem(String query) {
        MaterialReceiveInteractor.DeleteMRItemLoader loader = new MaterialReceiveInteractor.DeleteMRItemLoader();
        LoadDataRunnable<String, String> runnable = new LoadDataRunnable<String, String>(this, loader, query) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().setDeleteMRItem(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(runnable);
    }
}
