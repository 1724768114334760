/*
 * Runs the two server calls behind the edit-estimated-weight screen: loading the batch-code list
 * and saving an edited inventory record. Each call wraps an InventoryInteractor loader in a
 * runnable and hands it to loadData or saveData. The runnable's callbacks report back to the view
 * through IEditEstWeightView.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class EditEstWeightPresenter extends AppBasePresenter<IEditEstWeightView> implements IEditEstWeightPresenter {
    private static final String TAG = "EditEstWeightPresenter";

    @Override
    public void queryBatchs(InventoryBatchsReq inventoryReq) {
        InventoryInteractor.queryBatchcodelistDataLoader batchsDataLoader = new InventoryInteractor.queryBatchcodelistDataLoader();
        // The base onSuccess and onError run first. The view then gets an answer in both cases,
        // the result on success or null on failure, so setBatchs must accept null.
        loadData(new LoadDataRunnable<InventoryBatchsReq, InventoryBatchCodeResult>(this, batchsDataLoader, inventoryReq) {
            @Override
            public void onSuccess(InventoryBatchCodeResult result) {
                super.onSuccess(result);
                getView().setBatchs(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setBatchs(null);
            }
        });
    }

    @Override
    public void editInventory(InventoryReq inventoryReq) {
        InventoryInteractor.editInventoryDataLoader editInventoryDataLoader = new InventoryInteractor.editInventoryDataLoader();
        saveData(new SaveDataRunnable<InventoryReq, String>(this, editInventoryDataLoader, inventoryReq) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                // Only success reaches the view, with a fixed "saved" message. A failure goes to
                // the base onError alone, so editInventoryResult is never called in that case.
                getView().editInventoryResult("保存成功.");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
