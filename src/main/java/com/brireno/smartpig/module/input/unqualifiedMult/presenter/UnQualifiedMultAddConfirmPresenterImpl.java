/*
 * Drives the batch confirm screen: it submits a batch unqualified test and loads the list of
 * unqualified reasons. Each method creates a loader, wraps it with the request in a
 * LoadDataRunnable bound to this presenter, and passes that to the inherited loadData. Results
 * come back through the onSuccess and onError overrides.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConfirmView;

public class UnQualifiedMultAddConfirmPresenterImpl extends AppBasePresenter<IUnQualifiedMultAddConfirmView>
        implements IUnQualifiedMultAddConfirmPresenter {
    @Override
    public void addConfirm(PigletBatchTestReq pigletBatchTestReq) {
        UnqualfiedMultInteractorImpl.PigletTestLoader loader = new UnqualfiedMultInteractorImpl.PigletTestLoader();
        loadData(new LoadDataRunnable<PigletBatchTestReq, String>(this, loader, pigletBatchTestReq) {
            @Override
            public void onSuccess(String s) {
                // The toast is shown and the view is told about success before the base success
                // handling runs; the returned string itself is never read.
                ToastUtils.showShort("批量不合格测定成功");
                getView().addSuccess();
                super.onSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                // Only a failure toast is added here, and the view gets no callback, so it must
                // not wait for one after a failed submit.
                ToastUtils.showShort("批量不合格测定失败");
                super.onError(e);
            }
        });
    }

    @Override
    public void queryPigletUnqualifiedReason(DdSourceReqEntity ddSourceReqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                // Unlike addConfirm, the base handling runs first here, and only then does the
                // view receive the reason entity.
                super.onSuccess(ddSourceResultEntity);
                getView().setPigletUnqualifiedReason(ddSourceResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                // A failed reason lookup is left entirely to the base handler;
                // setPigletUnqualifiedReason is not called.
                super.onError(e);
            }
        });
    }

}
