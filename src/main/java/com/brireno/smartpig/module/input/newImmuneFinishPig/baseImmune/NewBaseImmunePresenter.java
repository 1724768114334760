/*
 * Handles the screen's two network actions, each by wrapping an ImmuneInteractor loader and its
 * request in a runnable handed to the base presenter. A successful load passes the result to the
 * view's setImmuneInfo, and a failed load passes null so the view falls back to its cleared state.
 * A successful save tells the view to show a message and close.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class NewBaseImmunePresenter extends AppBasePresenter<INewBaseImmuneView> implements INewBaseImmunePresenter {

    private final static String TAG = "NewBaseImmunePresenter";

    @Override
    public void saveImmuneData(ImmuneRecodeReq immuneRecodeReq) {
        // The save callbacks reach the view only on success; errors go through the base handling
        // alone, so the screen stays open for another try.
        ImmuneInteractor.NewAddImmuneDataLoader dataLoader = new ImmuneInteractor.NewAddImmuneDataLoader();
        SaveDataRunnable<ImmuneRecodeReq, String> runnable = new SaveDataRunnable<ImmuneRecodeReq, String>(this, dataLoader, immuneRecodeReq) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                getView().saveImmuneSuccess("保存成功.");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        saveData(runnable);
    }

    @Override
    public void loadImmuneInfo(ImmuneQryReq immuneQryReq) {
        // Uses the sale-pig ready-list loader. Its result is filtered by the view, not here.
        ImmuneInteractor.SalePigImmuneReadylistDataLoader dataLoader = new ImmuneInteractor.SalePigImmuneReadylistDataLoader();
        LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult> runnable = new LoadDataRunnable<ImmuneQryReq,
                ReadyNewImmuneResult>(this, dataLoader, immuneQryReq) {
            @Override
            public void onSuccess(ReadyNewImmuneResult result) {
                super.onSuccess(result);
                getView().setImmuneInfo(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Passing null makes the view clear its units and blank its dose fields, which
                // blocks commit until a later load succeeds.
                getView().setImmuneInfo(null);
            }
        };
        loadData(runnable);
    }
}
