/*
 * Uploads a work-check file request through a new SubmitFileDataLoader on each call and reports
 * the outcome to the work-check view. The base runnable's success or error handling runs first,
 * then commitSuccess or commitFail is sent. The returned string itself is never examined.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoWorkCheckActivityView;

public class DoWorkCheckActivityPresenterImpl extends AppBasePresenter<IDoWorkCheckActivityView> implements IDoWorkCheckActivityPresenter {
    @Override
    public void submitFileToService(PigletReceivePrepareSubmitFileReq req) {
        BuyPigInteractor.SubmitFileDataLoader loader = new BuyPigInteractor.SubmitFileDataLoader();
        loadData(new LoadDataRunnable<PigletReceivePrepareSubmitFileReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                getView().commitSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().commitFail();
            }
        });
    }
}
