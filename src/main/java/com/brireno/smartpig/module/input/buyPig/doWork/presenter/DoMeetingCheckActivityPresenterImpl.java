/*
 * Uploads a meeting-check file request through a new SubmitFileDataLoader on each call. The base
 * runnable handles the outcome first. The view is then told commitSuccess for any completed
 * response, whatever its string content, or commitFail for any thrown error.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.IDoMeetingCheckActivityView;

public class DoMeetingCheckActivityPresenterImpl extends AppBasePresenter<IDoMeetingCheckActivityView> implements IDoMeetingCheckActivityPresenter {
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
