/*
 * Presenter for the ear-tag picker. Each request is wrapped in a LoadDataRunnable together with
 * its loader and handed to loadData. Each success callback runs the base handling first and then
 * passes the response, which may be null, to the view. The list query also sends null to the view
 * on error, so the screen can end its refresh and step its page back. The pig document lookup
 * leaves errors to the base handling alone, so on failure the view gets no callback.
 */
package com.brireno.smartpig.module.input.foster.queryEarNumber;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.FosterInteractor;

/**
 * 哺乳批次挂牌列表presenter
 */

public class QueryEarNumberPresenter extends AppBasePresenter<IQueryEarNumberView> implements IQueryEarNumberPresenter {
    private static final String TAG = QueryEarNumberPresenter.class.getSimpleName();

    /**
     * Runs the ear-tag query in the background and passes the response, which may be null, to the
     * view. On error setEarlist gets null after the base handling.
     */
    @Override
    public void queryEarlist(FosterQueryEarnockReq req) {
        FosterInteractor.FosterQueryLoader loader = new FosterInteractor.FosterQueryLoader();
        loadData(new LoadDataRunnable<FosterQueryEarnockReq, FosterQueryEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(FosterQueryEarnockResult response) {
                super.onSuccess(response);
                getView().setEarlist(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setEarlist(null);
            }
        });
    }

    /**
     * The view's searchPigDocInfo is called only from onSuccess. Its null check covers an empty
     * success response, not a failed request.
     */
    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader loader
                = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(
                this, loader, req) {
            @Override
            public void onSuccess(PigPenPigInfoRes response) {
                super.onSuccess(response);
                getView().searchPigDocInfo(response);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs here, with nothing sent to the view.
                super.onError(e);
            }
        });
    }
}
