/*
 * Loads upcoming 160-day weighing items. Each upcoming call builds a new loader and passes it,
 * with the request, to the base loadData. On success the resulting list goes to the view.
 */
package com.brireno.smartpig.module.input.weighDay160.upcoming;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.interactor.weight160.Weight160InteractorImpl;

import java.util.List;

public class UpcomingPresenter extends AppBasePresenter<IUpcomingView> implements IUpcomingPresenter {


    @Override
    public void upcoming(UpcomingReq req) {
        Weight160InteractorImpl.Upcoming160DLoader dataLoader = new Weight160InteractorImpl.Upcoming160DLoader();
        loadData(new LoadDataRunnable<UpcomingReq, List<Upcoming160DResult>>(this,dataLoader, req) {

            @Override
            public void onSuccess(List<Upcoming160DResult> rsp) {
                super.onSuccess(rsp);
                // The list reaches the view unchanged, with no filtering or sorting here.
                getView().upcomingView(rsp);
            }
            @Override
            public void onError(Throwable e) {
                // This override adds nothing to the base error handling, so the view gets no
                // callback of its own on failure.
                super.onError(e);
            }
        });
    }
}
