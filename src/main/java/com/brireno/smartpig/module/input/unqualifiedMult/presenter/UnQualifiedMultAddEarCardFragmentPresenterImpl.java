/*
 * Backs the ear-tag fragment with two lookups: a paged ear-tag query through
 * PigletTestEarlistLoader and a pig record search through Electronic2Interactor's loader. Each
 * lookup runs through loadData inside a LoadDataRunnable and forwards its result to the matching
 * view method after the base handling.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddEarCardFragmentView;

public class UnQualifiedMultAddEarCardFragmentPresenterImpl extends AppBasePresenter<IUnQualifiedMultAddEarCardFragmentView>
        implements IUnQualifiedMultAddEarCardFragmentPresenter {
    @Override
    public void queryEarnock(PigletEarnockQueryReq pigletEarnockQueryReq) {
        // This is the same loader UnQualifiedMultFliterPresenterImpl uses, but this presenter
        // handles errors differently.
        UnqualfiedMultInteractorImpl.PigletTestEarlistLoader loader = new UnqualfiedMultInteractorImpl.PigletTestEarlistLoader();
        loadData(new LoadDataRunnable<PigletEarnockQueryReq, PageListResultOfPigletEarnockItemList>(this, loader, pigletEarnockQueryReq) {
            @Override
            public void onSuccess(PageListResultOfPigletEarnockItemList pageListResultOfPigletEarnockItemList) {
                super.onSuccess(pageListResultOfPigletEarnockItemList);
                getView().queryResult(pageListResultOfPigletEarnockItemList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed query still reaches the view as queryResult(null), so the view's
                // queryResult must accept null and treat it as the failure case.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, searchPigDocInfoReq) {
            @Override
            public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                super.onSuccess(pigPenPigInfoRes);
                // The view gets the pig record only after the base success handling has run.
                getView().searchPigDocInfo(pigPenPigInfoRes);
            }

            @Override
            public void onError(Throwable e) {
                // A failed search goes only to the base handler; unlike queryEarnock, the view's
                // searchPigDocInfo is not called with null.
                super.onError(e);
            }
        });
    }
}
