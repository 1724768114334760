/*
 * Sends the activity's save and load requests through ImmuneInteractor loaders, wrapped in the
 * base class's SaveDataRunnable and LoadDataRunnable, and reports results to the view. Each
 * callback first calls the base handler and then the view method.
 */
package com.brireno.smartpig.module.input.newImmune.baseImmune;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class NewBaseImmunePresenter extends AppBasePresenter<INewBaseImmuneView> implements INewBaseImmunePresenter {

    private static final String TAG = "NewBaseImmunePresenter";

    @Override
    public void saveImmuneData(ImmuneRecodeReq immuneRecodeReq) {
        ImmuneInteractor.NewAddImmuneDataLoader loader = new ImmuneInteractor.NewAddImmuneDataLoader();
        SaveDataRunnable<ImmuneRecodeReq, String> runnable = new SaveDataRunnable<ImmuneRecodeReq, String>(this, loader, immuneRecodeReq) {

            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // Only success reaches the view; errors are left to the base handler, so the
                // screen stays open after a failed save.
                getView().saveImmuneSuccess("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        saveData(runnable);
    }

    @Override
    public void loadImmuneInfo(ImmuneQryReq immuneQryReq) {
        ImmuneInteractor.ImmuneReadylistDataLoader loader = new ImmuneInteractor.ImmuneReadylistDataLoader();
        LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult> runnable = new LoadDataRunnable<ImmuneQryReq, ReadyNewImmuneResult>(this, loader, immuneQryReq) {
            @Override
            public void onSuccess(ReadyNewImmuneResult viewData) {
                super.onSuccess(viewData);
                getView().setImmuneInfo(viewData);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A load failure is passed on as null, so the activity zeroes the pending count
                // and commit is blocked.
                getView().setImmuneInfo(null);
            }
        };
        loadData(runnable);
    }
}
