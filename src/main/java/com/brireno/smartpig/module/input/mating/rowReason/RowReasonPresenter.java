/*
 * Loads data-dictionary entries for RowReasonActivity: loadDdSourceData runs BaseInteractor's
 * dictionary loader inside a LoadDataRunnable and forwards the result to the view's
 * setDdSourceData.
 */
package com.brireno.smartpig.module.input.mating.rowReason;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class RowReasonPresenter extends AppBasePresenter<IRowReasonView> implements IRowReasonPresenter {

    private final static String TAG = RowReasonPresenter.class.getSimpleName();

    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, req) {
            @Override
            public void onPreCall() {
                // The flag is set before super.onPreCall so the base pre-call step already sees
                // it.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(DdSourceResultEntity data) {
                // Base success handling runs before the view receives the data.
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable t) {
                // Errors go only to base handling; the view is not called, so its grid stays empty
                // and its own toast is not shown.
                super.onError(t);
            }
        });
    }
}
