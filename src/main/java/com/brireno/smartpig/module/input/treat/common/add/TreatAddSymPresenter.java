/*
 * Submits a new treatment source entry for the add dialog through the shared background loading
 * helper. The result is handed to the view's updateAdd, and errors are left to the base handling.
 */
package com.brireno.smartpig.module.input.treat.common.add;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.brireno.smartpig.interactor.TreatDDSourceInteractor;

/**
 * @describe:  添加通用界面功能
 **/
public class TreatAddSymPresenter extends AppBasePresenter<ITreatAddSymView> implements ITreatAddSymPresenter {

    private static final String TAG = "TreatAddSymPresenter";

    /**
     * @Description: 提交新增内容
     */
    @Override
    public void addNew(TreatDDSourceAddReq treatDDSourceAddReq) {
        // A new loader is created on every call, so each submission runs on its own.
        TreatDDSourceInteractor.treatAddDDsourceLoader treatAddDDsourceLoader = new TreatDDSourceInteractor.treatAddDDsourceLoader();
        loadData(new LoadDataRunnable<TreatDDSourceAddReq, TreatDDSourceAddResult>(this, treatAddDDsourceLoader, treatDDSourceAddReq) {
            @Override
            public void onSuccess(TreatDDSourceAddResult result) {
                super.onSuccess(result);
                // The result is passed on unchanged, even when null, and the view decides whether
                // it counts as success or failure.
                getView().updateAdd(result);
            }

            @Override
            public void onError(Throwable error) {
                // The view gets no callback here, so on failure the dialog stays open.
                super.onError(error);
            }
        });
    }
}
