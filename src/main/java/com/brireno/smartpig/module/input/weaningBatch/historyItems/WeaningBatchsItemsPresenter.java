/*
 * Turns each view request into a background load: a loader from WeaningInteractor is wrapped in a
 * LoadDataRunnable and handed to loadData. On success the result goes to the view, either as the
 * record list or as a fixed success message after a delete. Errors are handled only by the base
 * runnable, so the view gets no callback for them.
 */
package com.brireno.smartpig.module.input.weaningBatch.historyItems;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.interactor.WeaningInteractor;

public class WeaningBatchsItemsPresenter extends AppBasePresenter<IWeaningBatchsItemsView> implements IWeaningBatchsItemsPresenter {

    private static final String TAG = WeaningBatchsItemsPresenter.class.getSimpleName();

    @Override
    public void queryWeanPigs(WeanReqEntity reqEntity) {
        WeaningInteractor.LoadWeanListDataLoader loader = new WeaningInteractor.LoadWeanListDataLoader();
        loadData(new LoadDataRunnable<WeanReqEntity, WeanResultEntity>(this, loader, reqEntity) {

            @Override
            public void onSuccess(WeanResultEntity result) {
                super.onSuccess(result);
                // The result can be null or empty, and setWeanPigs handles both.
                getView().setWeanPigs(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void delWeanPigs(String uid) {
        WeaningInteractor.DeleteWeanDataLoader loader = new WeaningInteractor.DeleteWeanDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view receives this fixed message, not the server's result string.
                getView().setResult("删除成功.");
            }

            @Override
            public void onError(Throwable e) {
                // Because setResult is never reached on failure, a failed delete leaves the row in
                // place.
                super.onError(e);
            }
        });
    }
}
