/*
 * Fetches dictionary entries for the selection screen and always answers the view. It passes the
 * result on success and null on failure, so the view can tell the two apart and show its failure
 * message.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectzz;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class SelectZZPresenter extends AppBasePresenter<ISelectZZView> implements ISelectZZPresenter {
    private static final String TAG = "SelectZZPresenter";


    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        final BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        // loadData runs the loader with the request. Each callback calls super first, so the base
        // handling runs before the view is updated.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSourceData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setDdSourceData(null);
            }
        });
    }
}
