/*
 * Runs the filter screen's paged ear-tag query through PigletTestEarlistLoader and hands each
 * successful page to the view.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultFliterView;

public class UnQualifiedMultFliterPresenterImpl extends AppBasePresenter<IUnQualifiedMultFliterView>
        implements IUnQualifiedMultFliterPresenter {
    @Override
    public void pigletTestEarlist(PigletEarnockQueryReq pigletEarnockQueryReq) {
        UnqualfiedMultInteractorImpl.PigletTestEarlistLoader loader = new UnqualfiedMultInteractorImpl.PigletTestEarlistLoader();
        loadData(new LoadDataRunnable<PigletEarnockQueryReq, PageListResultOfPigletEarnockItemList>(this, loader, pigletEarnockQueryReq) {
            @Override
            public void onSuccess(PageListResultOfPigletEarnockItemList pageListResultOfPigletEarnockItemList) {
                super.onSuccess(pageListResultOfPigletEarnockItemList);
                // The view receives the page only after the base success handling has run.
                getView().queryResult(pageListResultOfPigletEarnockItemList);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the base handler. Unlike the ear-card fragment presenter, this
                // one sends no queryResult(null), so the view is not notified of the failure.
                super.onError(e);
            }
        });
    }
}
