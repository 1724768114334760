/*
 * Loads a transfer record's detail for either detail screen. getRecordDetail wraps a
 * ChangePigListDetailLoader and the uid in a LoadDataRunnable and hands it to loadData. On success
 * the result is forwarded to the view's getRecordDetailView.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.interactor.ChangePigInteractor;

public class TransPigRecordDetailPresenter extends AppBasePresenter<ITransPigRecordDetailView> implements ITransPigRecordDetailPresenter {

    private static final String TAG = "TransPigRecordDetailPresenter";

    @Override
    public void getRecordDetail(String uid) {
        ChangePigInteractor.ChangePigListDetailLoader loader = new ChangePigInteractor.ChangePigListDetailLoader();
        // The uid is the loader's input. The runnable's type parameters pair that String with the
        // detail result type.
        loadData(new LoadDataRunnable<String, ChangePigListDetailResult>(this, loader, uid) {
            @Override
            public void onSuccess(ChangePigListDetailResult result) {
                super.onSuccess(result);
                getView().getRecordDetailView(result);
            }

            // Errors go only to the base runnable's handling. The view gets no callback, so its
            // lists and counts stay as they were.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
