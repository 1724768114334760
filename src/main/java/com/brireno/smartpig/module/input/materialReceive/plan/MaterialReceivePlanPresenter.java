/*
 * Fetches the material item list for the plan screen: queryMRSubtypeList wraps the request and a
 * QueryMRSubtypeListLoader in a LoadDataRunnable and hands it to loadData.
 */
package com.brireno.smartpig.module.input.materialReceive.plan;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MaterialApplyResult;
import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.brireno.smartpig.interactor.MaterialReceiveInteractor;

public class MaterialReceivePlanPresenter extends AppBasePresenter<IMaterialReceivePlanView> implements IMaterialReceivePlanPresenter {
    private static final String TAG = "MaterialReceivePlanPresenter";

    @Override
    public void queryMRSubtypeList(MaterialApplyReq materialApplyReq) {
        MaterialReceiveInteractor.QueryMRSubtypeListLoader loader = new MaterialReceiveInteractor.QueryMRSubtypeListLoader();
        LoadDataRunnable<MaterialApplyReq, MaterialApplyResult> runnable = new LoadDataRunnable<MaterialApplyReq, MaterialApplyResult>(this, loader, materialApplyReq) {
            @Override
            public void onSuccess(MaterialApplyResult data) {
                super.onSuccess(data);
                // The result is passed on unchanged; the view itself treats a null or empty result
                // as no items.
                MaterialReceivePlanPresenter.this.getView().setQueryMRSubtypeList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors get only the base handling, and the view receives no list call.
                super.onError(throwable);
            }
        };
        loadData(runnable);
    }
}
