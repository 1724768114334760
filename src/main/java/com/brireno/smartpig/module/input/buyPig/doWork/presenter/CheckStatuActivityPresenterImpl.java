/*
 * Presenter for a check-status screen that makes two independent requests. Both go through the
 * base class loadData, each with a LoadDataRunnable that wraps a newly built BuyPigInteractor
 * loader. loadDetailData fetches a submitted record and hands it to the view's setUploadData.
 * submitFileToService uploads a file request and turns the outcome into updateSuccess or
 * updateFail. Each call creates its own loader, so the two methods share no state and can be
 * called in any order.
 */
package com.brireno.smartpig.module.input.buyPig.doWork.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.brireno.smartpig.module.input.buyPig.doWork.iview.ICheckStatuActivityView;

public class CheckStatuActivityPresenterImpl extends AppBasePresenter<ICheckStatuActivityView> implements ICheckStatuActivityPresenter {
    @Override
    public void loadDetailData(GetSubmittedDetailsReq req) {
        BuyPigInteractor.GetSubmitedDetailDataLoader loader = new BuyPigInteractor.GetSubmitedDetailDataLoader();
        loadData(new LoadDataRunnable<GetSubmittedDetailsReq, RespGetSubmitedDetail>(this, loader, req) {
            @Override
            public void onSuccess(RespGetSubmitedDetail response) {
                super.onSuccess(response);
                getView().setUploadData(response);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void submitFileToService(PigletReceivePrepareSubmitFileReq req) {
        BuyPigInteractor.SubmitFileDataLoader loader = new BuyPigInteractor.SubmitFileDataLoader();
        loadData(new LoadDataRunnable<PigletReceivePrepareSubmitFileReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String response) {
                // The response string is not read, so any completed upload counts as success.
                super.onSuccess(response);
                getView().updateSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().updateFail();
            }
        });
    }
}
