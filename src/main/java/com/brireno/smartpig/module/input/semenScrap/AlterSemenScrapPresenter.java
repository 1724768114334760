/*
 * Saves an edited scrap record through SemenScrapInteractor's alter loader, which the base
 * presenter's saveData runs, and tells the view when it succeeds.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.interactor.SemenScrapInteractor;

public class AlterSemenScrapPresenter extends AppBasePresenter<IAlterSemenScrapView> implements IAlterSemenScrapPresenter {

    private static final String TAG = "AlterSemenScrapPresenter";

    @Override
    public void alterSemenScrapData(SemenScrapEntity.SemenScrapReqItem reqEntity) {
        SemenScrapInteractor.AlterSemenScrapDataLoader loader = new SemenScrapInteractor.AlterSemenScrapDataLoader();
        // The runnable ties this presenter, the loader and the record together; only onSuccess is
        // overridden, and that is where the view hears about this call.
        SaveDataRunnable<SemenScrapEntity.SemenScrapReqItem, String> interactorRunnable = new SaveDataRunnable<SemenScrapEntity.SemenScrapReqItem, String>(this, loader, reqEntity)
        {
            @Override
            public void onSuccess(ApiResult<String> result) {
                // The base success handling runs before the view is told, and the view then closes
                // itself.
                super.onSuccess(result);
                AlterSemenScrapPresenter.this.getView().alterSemenScrapData("修改成功.");
            }
        };
        saveData(interactorRunnable);
    }
}
