/*
 * Saves an edited weight-estimate record. editInventory passes the request and an
 * InventoryInteractor edit loader to the base class's saveData. On success it tells the view
 * through editInventoryResult with a fixed success message.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class NewEditEstWeightPresenter extends AppBasePresenter<INewEditEstWeightView> implements INewEditEstWeightPresenter {

    public NewEditEstWeightPresenter() {
    }

    private static final String TAG = NewEditEstWeightPresenter.class.getSimpleName();


    @Override
    public void editInventory(InventoryReq req) {
        InventoryInteractor.editInventoryDataLoader loader = new InventoryInteractor.editInventoryDataLoader();
        saveData(new SaveDataRunnable<InventoryReq, String>(this, loader, req) {
            @Override
            public void onSuccess(ApiResult<String> result) {
                super.onSuccess(result);
                getView().editInventoryResult("保存成功.");
            }

            @Override
            public void onError(Throwable e) {
                // Only the inherited error handling applies here; the view gets no call of its own
                // when the save fails.
                super.onError(e);
            }
        });
    }
}
