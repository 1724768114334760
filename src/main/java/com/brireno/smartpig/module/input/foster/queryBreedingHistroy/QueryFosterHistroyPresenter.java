/*
 * Drives the foster-history screen by running three loads through the base loadData: a foster list
 * query, a deletion by an id string and a pig document search. Each builds its loader from
 * FosterInteractor or Electronic2Interactor and wraps it with the request in a LoadDataRunnable.
 * On success it hands the result to the view after the base callback has run. Only the list query
 * reports a failure to the view.
 */
package com.brireno.smartpig.module.input.foster.queryBreedingHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.FosterInteractor;

public class QueryFosterHistroyPresenter extends AppBasePresenter<IQueryFosterHistroyView> implements IQueryFosterHistroyPresenter {
    private static final String TAG = QueryFosterHistroyPresenter.class.getSimpleName();


    @Override
    public void queryPiglets(FosterListReq req) {
        // A new loader is created on every call, not kept in the presenter.
        FosterInteractor.FosterListLoader fosterListLoader = new FosterInteractor.FosterListLoader();
        loadData(new LoadDataRunnable<FosterListReq, FosterListResult>(this, fosterListLoader, req) {
            @Override
            public void onSuccess(FosterListResult fosterListResult) {
                super.onSuccess(fosterListResult);
                getView().setPiglets(fosterListResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view is given null, so setPiglets has to treat null as no result
                // rather than dereference it.
                getView().setPiglets(null);
            }
        });
    }

    @Override
    public void deletePiglet(String ids) {
        FosterInteractor.FosterDeleteLoader fosterDeleteLoader = new FosterInteractor.FosterDeleteLoader();
        loadData(new LoadDataRunnable<String,String>(this, fosterDeleteLoader, ids) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // On success the view gets a fixed message saying the delete succeeded, not the
                // reply string s.
                getView().deletePigletRlt("删除成功");
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handler runs here; unlike queryPiglets, the view is not told that
                // the load failed.
                super.onError(e);
            }
        });
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq req) {
        Electronic2Interactor.SearchPigDocInfoDataLoader searchPigDocInfoDataLoader=new Electronic2Interactor.SearchPigDocInfoDataLoader();
        loadData(new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this,searchPigDocInfoDataLoader,req) {
            @Override
            public void onSuccess(PigPenPigInfoRes pigPenPigInfoRes) {
                super.onSuccess(pigPenPigInfoRes);
                // The search result goes to the view as returned. Errors, as with deletion, reach
                // only the base handler.
                getView().searchPigDocInfo(pigPenPigInfoRes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
