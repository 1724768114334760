/*
 * Sends the activity's two requests through LoadDataRunnable, each with its own
 * BaseBUserInteractor loader, and passes each successful result to the view method of the same
 * name. Errors go only to the base handling, so nothing here tells the view that a lookup or a
 * binding failed.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecBind;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;
import com.brireno.smartpig.interactor.BaseBUserInteractor;

public class ElecBind2Presenter extends AppBasePresenter<IElecBind2View> implements IElecBind2Presenter {
    private static final String TAG = "ElecBind2Presenter";

    @Override
    public void bothQuery(EarnocksQueryPageReq request) {
        LoadDataRunnable<EarnocksQueryPageReq, EarnocksPageResult> loader = new LoadDataRunnable<EarnocksQueryPageReq, EarnocksPageResult>(this, new BaseBUserInteractor.BothQueryDataLoader(), request) {
            @Override
            public void onSuccess(EarnocksPageResult rlt) {
                super.onSuccess(rlt);
                // The result is passed on as is; the view treats a null or empty page as not
                // found.
                getView().bothQuery(rlt);
            }

            @Override
            public void onError(Throwable ex) {
                // Only the base handling runs, so the view's bothQuery is not called and the
                // target row stays unfilled.
                super.onError(ex);
            }
        };
        loadData(loader);
    }

    @Override
    public void bothBinding(ElectronicEarnocksBothReq request) {
        LoadDataRunnable<ElectronicEarnocksBothReq, RepeatEarnocksResult> loader = new LoadDataRunnable<ElectronicEarnocksBothReq, RepeatEarnocksResult>(this, new BaseBUserInteractor.BothBindingDataLoader(), request) {
            @Override
            public void onSuccess(RepeatEarnocksResult rlt) {
                super.onSuccess(rlt);
                // A null result reaches the view, which treats it as a successful binding.
                getView().bothBinding(rlt);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        };
        loadData(loader);
    }
}
