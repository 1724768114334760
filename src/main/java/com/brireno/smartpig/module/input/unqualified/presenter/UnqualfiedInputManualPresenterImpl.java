/*
 * Sends the given ReqUnqualifiedPigs through UnqualifiedPigSelectionLoader inside a
 * LoadDataRunnable and passes the outcome to the view's queryResult. A successful response is
 * forwarded as is. On failure the view gets null, so it hears back on both paths.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualfiedInputManualView;

public class UnqualfiedInputManualPresenterImpl extends AppBasePresenter<IUnQualfiedInputManualView>
        implements IUnqualfiedInputManualPresenter {
    private static final String TAG = "DifBoarInputManualPresenter";

    @Override
    public void queryEarnock(ReqUnqualifiedPigs reqUnqualifiedPigs) {
        UnqualfiedInteractorImpl.UnqualifiedPigSelectionLoader loader
                = new UnqualfiedInteractorImpl
                .UnqualifiedPigSelectionLoader();
        // The runnable pairs this presenter, the loader and the request. Each callback calls the
        // base implementation before reaching the view.
        loadData(new LoadDataRunnable<ReqUnqualifiedPigs,
                RespUnqualfiedPigBeans>(this,
                loader, reqUnqualifiedPigs) {
            @Override
            public void onSuccess(RespUnqualfiedPigBeans response) {
                super.onSuccess(response);
                getView().queryResult(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // null marks a failed query, so the view must check for it before reading any
                // field of the response.
                getView().queryResult(null);
            }
        });
    }
}
