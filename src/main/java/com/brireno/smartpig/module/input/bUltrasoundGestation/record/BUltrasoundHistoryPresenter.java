/*
 * Fetches one page of ultrasound records through BUltrasoundInteractor's list loader and passes
 * the page result to the view. A new loader is made on each call.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.interactor.BUltrasoundInteractor;

public class BUltrasoundHistoryPresenter extends AppBasePresenter<IBUltrasoundHistoryView> implements IBUltrasoundHistoryPresenter {

    @Override
    public void bultrasoundList(BUltrasoundQueryReq args) {
        BUltrasoundInteractor.BultrasoundListDataLoader loader = new BUltrasoundInteractor.BultrasoundListDataLoader();
        loadData(new LoadDataRunnable<BUltrasoundQueryReq, BUltrasoundPageResult>(this, loader, args) {
            @Override
            public void onSuccess(BUltrasoundPageResult pageResult) {
                super.onSuccess(pageResult);
                BUltrasoundHistoryPresenter.this.getView().bultrasoundList(pageResult);
            }

            @Override
            public void onError(Throwable e) {
                // Only the parent's error handling runs. The view is not called, so after a failed
                // request its refresh and load-more indicators are not stopped from here.
                super.onError(e);
            }
        });
    }
}
