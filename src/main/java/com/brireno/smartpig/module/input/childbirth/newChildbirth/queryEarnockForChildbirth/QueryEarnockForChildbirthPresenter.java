/*
 * Runs the two ear-tag queries for the selection screen, each by wrapping a loader and the request
 * in a LoadDataRunnable that is passed to the base class's loadData. Both methods share one
 * callback shape: on success the result goes to the view's setFarrSowListData, and on failure null
 * goes there instead. The view then stops its refresh and can undo a page step.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.ChildbirthInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class QueryEarnockForChildbirthPresenter extends AppBasePresenter<IQueryEarnockForChildbirthView> implements IQueryEarnockForChildbirthPresenter {
    private static final String TAG = QueryEarnockForChildbirthPresenter.class.getSimpleName();
    @Override
    public void loadFarrSowListData(PigItemReqEntity defalutReq) {
        // Farrowing sow loader, used for every search type other than "all".
        ChildbirthInteractor.LoadFarrSowListDataLoader mLoadFarrSowListDataLoader = new ChildbirthInteractor.LoadFarrSowListDataLoader();
        LoadDataRunnable<PigItemReqEntity, PigItemResultEntity> runnable = new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, mLoadFarrSowListDataLoader, defalutReq) {
            @Override
            public void onSuccess(PigItemResultEntity result) {
                // The base callback runs first, before the result is handed to the view.
                super.onSuccess(result);
                getView().setFarrSowListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null tells the view the load failed; when paging past the first page, the view
                // then steps its page number back.
                getView().setFarrSowListData(null);
            }
        };
        loadData(runnable);

    }

    @Override
    public void loadEarnockForHistroy(PigItemReqEntity defalutReq) {
        // The history lookup comes from MatingInteractor rather than ChildbirthInteractor; the
        // activity uses it for the "all" search type.
        MatingInteractor.LoadEarnockForHistroy loader = new MatingInteractor.LoadEarnockForHistroy();
        LoadDataRunnable<PigItemReqEntity, PigItemResultEntity> runnable = new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, defalutReq) {
            @Override
            public void onSuccess(PigItemResultEntity result) {
                super.onSuccess(result);
                getView().setFarrSowListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same failure path as the farrowing loader, so the view handles both queries the
                // same way.
                getView().setFarrSowListData(null);
            }
        };
        loadData(runnable);
    }
}
