/*
 * Drives the back-fat test screen: each method builds a BackFatTestInteractor loader, runs it with
 * the request through loadData and a LoadDataRunnable, and reports the outcome to the bound
 * IBackFatTestView. Each callback runs the base handler first, then updates the view, so getView()
 * must be attached when results arrive.
 */
package com.brireno.smartpig.module.input.backFatTest;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.brireno.smartpig.entity.response.BackFatTestPigItem;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.brireno.smartpig.interactor.BackFatTestInteractor;

public class BackFatTestPresenter extends AppBasePresenter<IBackFatTestView> implements IBackFatTestPresenter {
    private static final String TAG = "BackFatTestPresenter";

    @Override
    public void loadPigInfo(BackFatTestPigQueryPageReq req) {
        BackFatTestInteractor.BackFatTestPigInfoLoader loader = new BackFatTestInteractor.BackFatTestPigInfoLoader();
        loadData(new LoadDataRunnable<BackFatTestPigQueryPageReq, BackFatTestPigPageResult>(this, loader, req) {
            @Override
            public void onSuccess(BackFatTestPigPageResult result) {
                super.onSuccess(result);
                // Only the first item of the page is shown; a null result, a null list or an empty
                // list all become showPigInfo(null).
                if(result != null && result.getList() != null && result.getList().size() > 0){
                    getView().showPigInfo(result.getList().get(0));
                } else {
                    getView().showPigInfo(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed lookup reaches the view the same way as an empty page.
                getView().showPigInfo(null);
            }

        });
    }

    @Override
    public void queryFeedAmount(FeedAmountQueryReq req) {
        BackFatTestInteractor.QueryFeedAmountLoader loader = new BackFatTestInteractor.QueryFeedAmountLoader();
        loadData(new LoadDataRunnable<FeedAmountQueryReq, Float>(this, loader, req) {
            @Override
            public void onSuccess(Float result) {
                super.onSuccess(result);
                // The Float is forwarded as received, so a null from the loader also arrives as
                // null.
                getView().showFeedAmount(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors map to null as well.
                getView().showFeedAmount(null);
            }
        });
    }

    @Override
    public void submitTest(BackFatTestReq req) {
        BackFatTestInteractor.BackFatTestAddLoader testAddLoader = new BackFatTestInteractor.BackFatTestAddLoader();

        loadData(new LoadDataRunnable<BackFatTestReq, String>(this, testAddLoader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The returned String is unused; success alone triggers onSubmitSuccess.
                getView().onSubmitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the base handler runs; the view gets no callback.
                super.onError(e);
            }
        });
    }
}
