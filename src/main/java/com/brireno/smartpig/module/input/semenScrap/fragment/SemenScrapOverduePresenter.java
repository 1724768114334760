/*
 * Loads one page of overdue semen-scrap rows through QueryWarningsInteractor's list loader and
 * hands the result to the view's getList. On error, the view gets null, which
 * SemenScrapOverdueFragment.getList treats as a failed request: it ends the refresh and steps a
 * later page back.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.interactor.QueryWarningsInteractor;

public class SemenScrapOverduePresenter extends AppBasePresenter<ISemenScrapOverdueView>
        implements ISemenScrapOverduePresenter {
    private static final String TAG = "SemenScrapOverduePresenter";

    @Override
    public void getList(GetSemenScrapListDataInput getSemenScrapListDataInput) {
        QueryWarningsInteractor.GetListDataLoader loader = new QueryWarningsInteractor.GetListDataLoader();
        // Each call builds a new loader and runnable, and the request carries the farm id and
        // paging that the fragment set.
        loadData(
            new LoadDataRunnable<GetSemenScrapListDataInput, SemenScrapListDataResult>(this, loader,
                getSemenScrapListDataInput) {
                public void onSuccess(SemenScrapListDataResult semenScrapListDataResult) {
                    super.onSuccess(semenScrapListDataResult);
                    getView().getList(semenScrapListDataResult);
                }

                public void onError(Throwable e) {
                    super.onError(e);
                    // The cast gives the null argument the result type, and the call runs after
                    // super.onError.
                    getView().getList((SemenScrapListDataResult) null);
                }
            });
    }
}
