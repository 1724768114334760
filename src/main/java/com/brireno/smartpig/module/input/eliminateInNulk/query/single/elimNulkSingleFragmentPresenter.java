/*
 * Loads data for the single-pig cull screen. queryEarnock runs an ear tag query through
 * DifTransBoarOutInteractor, and searchPigDocInfo runs a pig record search through
 * Electronic2Interactor. Each wraps its loader and request in a LoadDataRunnable and passes it to
 * loadData. The two differ on failure: the ear tag query passes null to the view so the screen can
 * respond, while the record search runs only the base error handling.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class elimNulkSingleFragmentPresenter extends AppBasePresenter<IelimNulkSingleFragmentView> implements IelimNulkSingleFragmentPresenter {
    private static final String TAG = "elimNulkSingleFragmentPresenter";

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader queryEarnockLoader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, queryEarnockLoader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                    getView().queryResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null on error means queryResult must accept null, and here null marks a
                // failed lookup.
                getView().queryResult(null);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq reqBean) {
        Electronic2Interactor.SearchPigDocInfoDataLoader mdataLoader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, mdataLoader, reqBean) {
            @Override
            public void onSuccess(PigPenPigInfoRes re) {
                super.onSuccess(re);

                getView().searchPigDocInfo(re);

            }

            @Override
            public void onError(Throwable e) {
                // The view gets no callback on failure, so searchPigDocInfo reaches the screen
                // only after a successful search.
                super.onError(e);
            }
        });
    }
}
