/*
 * Sends the edited cull reason to the server and reports back to the view. updateReason wraps the
 * request and a DeathCullUpdateReasonDataLoader in a LoadDataRunnable and hands it to loadData.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.edit;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.brireno.smartpig.interactor.deathcullsupdatereason.DeathCullUpdateReasonInteractorImpl;

public class EditDeathReasonActivityPresenterImpl extends AppBasePresenter<IEditDeathReasonActivityView> implements IEditDeathReasonActivityPresenter {
    @Override
    public void updateReason(DeathReasonUpdateReq deathReasonUpdateReq) {
        DeathCullUpdateReasonInteractorImpl.DeathCullUpdateReasonDataLoader loader = new DeathCullUpdateReasonInteractorImpl.DeathCullUpdateReasonDataLoader();
        loadData(new LoadDataRunnable<DeathReasonUpdateReq, String>(this, loader, deathReasonUpdateReq) {
            @Override
            public void onSuccess(String result) {
                // The view is told first, which sets RESULT_OK and finishes the activity, and then
                // a short success toast is shown.
                super.onSuccess(result);
                getView().updateSuccess();
                ToastUtils.showShort("修改成功");
            }

            @Override
            public void onError(Throwable error) {
                // An error gets only the base handling and updateSuccess is not called, so the
                // edit screen stays open.
                super.onError(error);
            }
        });
    }
}
