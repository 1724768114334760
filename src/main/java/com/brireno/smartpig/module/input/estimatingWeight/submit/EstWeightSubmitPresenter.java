/*
 * Presenter for the weight submission screen. It offers three independent requests, and each call
 * builds a new loader and hands it with its request to a base runner. saveInventory uses saveData
 * and receives an ApiResult, while queryWaitinventoryList and loadAttachmentResult use loadData
 * and receive the data directly. Results reach the view through saveInventoryResult, setData and
 * setAttachmentResult. The presenter keeps no state between calls, so the three requests do not
 * depend on each other's order.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.interactor.FuncDictionaryInterceptor;
import com.brireno.smartpig.interactor.InventoryInteractor;

public class EstWeightSubmitPresenter extends AppBasePresenter<IEstWeightSubmitView> implements IEstWeightSubmitPresenter {
    private static final String TAG = EstWeightSubmitPresenter.class.getSimpleName();

    @Override
    public void saveInventory(final InventoryReq request) {

        final InventoryInteractor.saveInventoryDataLoader loader=new InventoryInteractor.saveInventoryDataLoader();
        saveData(new SaveDataRunnable<InventoryReq, String>(this, loader, request) {
            @Override
            public void onSuccess(ApiResult<String> data) {
                super.onSuccess(data);
                // The view gets a fixed success message; the string carried in data is not passed
                // on.
                getView().saveInventoryResult("保存成功.");
            }
            @Override
            public void onError(Throwable e) {
                // A failed save reaches only the base handling, and saveInventoryResult is not
                // called.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryWaitinventoryList(final NewEstWeightResult Request) {

        final InventoryInteractor.queryWaitinventoryListDataLoader loader=new InventoryInteractor.queryWaitinventoryListDataLoader();
        // The types are as declared: a NewEstWeightResult goes out as the request and a
        // NewEstWeightReq comes back.
        loadData(new LoadDataRunnable<NewEstWeightResult, NewEstWeightReq>(this, loader, Request) {
            @Override
            public void onSuccess(NewEstWeightReq data) {
                super.onSuccess(data);
                getView().setData(data);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure reaches the view as setData(null), so setData must accept null.
                getView().setData(null);
            }
        });
    }

    @Override
    public void loadAttachmentResult(final String param) {

        // This loader comes from FuncDictionaryInterceptor rather than InventoryInteractor.
        final FuncDictionaryInterceptor.WithAiHandleLoader loader=new FuncDictionaryInterceptor.WithAiHandleLoader();
        loadData(new LoadDataRunnable<String, AttachmentResult>(this, loader, param) {
            @Override
            public void onSuccess(AttachmentResult data) {
                super.onSuccess(data);
                getView().setAttachmentResult(data);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure reaches the view as setAttachmentResult(null).
                getView().setAttachmentResult(null);
            }
        });
    }
}
