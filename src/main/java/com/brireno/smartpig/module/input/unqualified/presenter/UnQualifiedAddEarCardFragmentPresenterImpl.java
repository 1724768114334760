/*
 * Presenter for the ear-card add screen that runs two lookups and forwards their results to the
 * bound view. Each method builds its loader and wraps it, together with the request, in a
 * LoadDataRunnable passed to loadData. The overridden callbacks call the base handling first and
 * then reach the view. The pig-selection query also reports failure to the view, as a null result.
 * The pig-document search reports only success.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddEarCardFragmentView;

public class UnQualifiedAddEarCardFragmentPresenterImpl extends AppBasePresenter<IUnQualifiedAddEarCardFragmentView> implements IUnQualifiedAddEarCardFragmentPresenter {
    @Override
    public void queryEarnock(ReqUnqualifiedPigs reqUnqualifiedPigs) {
        UnqualfiedInteractorImpl.UnqualifiedPigSelectionLoader loader = new UnqualfiedInteractorImpl.UnqualifiedPigSelectionLoader();
        // The runnable receives this presenter, the loader and the request, so the callbacks below
        // can reach getView().
        loadData(new LoadDataRunnable<ReqUnqualifiedPigs, RespUnqualfiedPigBeans>(this, loader, reqUnqualifiedPigs) {
            @Override
            public void onSuccess(RespUnqualfiedPigBeans response) {
                super.onSuccess(response);
                getView().queryResult(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed query is still reported to the view as null, so queryResult must handle
                // a null response.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes response) {
                super.onSuccess(response);
                getView().searchPigDocInfo(response);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the base error handling runs here, and the view's searchPigDocInfo is not
                // called on failure.
                super.onError(throwable);
            }
        });
    }
}
