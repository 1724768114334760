/*
 * Submits a new 160-day weighing through the add loader and notifies the view when it succeeds; on
 * failure only the base runnable's error handling runs.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.weight160.Weight160InteractorImpl;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayActivityView;

public class Weigh160DayActivityPresenterImpl extends AppBasePresenter<IWeigh160DayActivityView> implements IWeigh160DayActivityPresenter {
    @Override
    public void reserveWeigh160Add(ReqAddWeight160Bean reqAddWeight160Bean) {
        Weight160InteractorImpl.ReserveWeigh160AddLoader loader = new Weight160InteractorImpl.ReserveWeigh160AddLoader();
        // The loader and the request bean go into a LoadDataRunnable that the base presenter's
        // loadData runs. Its String result is not used: only the fact of success matters.
        loadData(new LoadDataRunnable<ReqAddWeight160Bean, String>(this, loader, reqAddWeight160Bean) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().addWeightSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // No view method is called here, so after a failure addWeightSuccess is never
                // reached and the screen gets no dedicated error callback from this presenter.
                super.onError(e);
            }
        });
    }
}
