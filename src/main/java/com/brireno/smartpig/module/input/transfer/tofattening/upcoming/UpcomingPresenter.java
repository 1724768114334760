/*
 * Loads pending nursery-to-fattening messages by running the interactor's loader for the given
 * request through the base presenter's loadData. Only the success callback is handled here: it
 * keeps the base behaviour and then hands the list to the view's upcomingView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.upcoming;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

import java.util.List;

public class UpcomingPresenter extends AppBasePresenter<IUpcomingView> implements IUpcomingPresenter {
    @Override
    public void upcoming(UpcomingReq req) {
        TransferBoarNewInteractor.UpcomingNurseryToFatteningLoader upcomingLoader = new TransferBoarNewInteractor.UpcomingNurseryToFatteningLoader();
        loadData(new LoadDataRunnable<UpcomingReq, List<UpcomingNurseryToFatteningResult>>
                (this, upcomingLoader, req) {
            @Override
            public void onSuccess(List<UpcomingNurseryToFatteningResult> data) {
                // The base success handling runs first, before the list reaches the view.
                super.onSuccess(data);
                getView().upcomingView(data);
            }
        });
    }
}
