/*
 * Queries and deletes inventory records for the attached IEstWeightHistoryView. Each operation
 * wraps an InventoryInteractor data loader in a LoadDataRunnable, runs it through loadData, and
 * reports the outcome to the view in the success or error callback.
 */
package com.brireno.smartpig.module.input.estimatingWeight.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.request.EstWeightHistoryReq;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class EstWeightHistoryPresenter extends AppBasePresenter<IEstWeightHistoryView> implements IEstWeightHistoryPresenter {

    private static final String TAG = "EstWeightHistoryPresenter";

    @Override
    public void queryInventoryItems(EstWeightHistoryReq req) {
        // A fresh loader is built for each call, and req is passed to LoadDataRunnable unchanged.
        InventoryInteractor.queryInventoryItemsNewDataLoader queryInventoryItemsNewDataLoader = new InventoryInteractor.queryInventoryItemsNewDataLoader();
        loadData(new LoadDataRunnable<EstWeightHistoryReq, InventoryResult>(this, queryInventoryItemsNewDataLoader, req) {
            @Override
            public void onSuccess(InventoryResult result) {
                // The base success handling runs before the view receives the result.
                super.onSuccess(result);
                EstWeightHistoryPresenter.this.getView().setInventoryItems(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view is given null instead of a result, so setInventoryItems must
                // accept null.
                EstWeightHistoryPresenter.this.getView().setInventoryItems(null);
            }
        });
    }

    @Override
    public void deleteInventory(String inventoryKey) {
        InventoryInteractor.deleteInventoryDataLoader deleteInventoryDataLoader = new InventoryInteractor.deleteInventoryDataLoader();

        loadData(new LoadDataRunnable<String, String>(this, deleteInventoryDataLoader, inventoryKey) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EstWeightHistoryPresenter.this.getView().deleteInventoryResult("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                // A failed delete calls no view method here, so any feedback comes only from the
                // base onError.
                super.onError(e);
            }
        });
    }
}
