/*
 * Runs the unqualified-pig selection query for the filter screen. The request goes through
 * UnqualifiedPigSelectionLoader inside a LoadDataRunnable, and a successful response is handed to
 * the view's queryResult.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedFliterView;

public class UnQualifiedFliterPresenterImpl extends AppBasePresenter<IUnQualifiedFliterView>
        implements IUnQualifiedFliterPresenter {

    @Override
    public void queryUnQualifiedFliterData(ReqUnqualifiedPigs reqUnqualifiedPigs) {
        UnqualfiedInteractorImpl.UnqualifiedPigSelectionLoader loader
                = new UnqualfiedInteractorImpl
                .UnqualifiedPigSelectionLoader();
        // The runnable pairs this presenter, the loader and the caller's request. Its callbacks
        // call the base handling before touching the view.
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
                // On failure only the base handling runs, and the view is not told. The
                // manual-input presenter differs here, since it passes null to queryResult.
                super.onError(e);
            }
        });
    }
}
