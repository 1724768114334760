/*
 * Runs the breeding inventory query for Fragment3Fragment. breedingInquire hands the request and a
 * new loader to loadData inside a LoadDataRunnable. Its callbacks pass the result to the view's
 * getBreeding on success and pass null on error.
 */
package com.brireno.smartpig.module.query.newQuery.fragment3;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.interactor.BreedingInquireInteractor;

public class fragment3Presenter extends AppBasePresenter<Ifragment3View> implements Ifragment3Presenter {
    private static final String TAG = "fragment3Presenter";
    @Override
    public void breedingInquire(QueryBreedingInventoryRed breedingInventoryRed) {
        // A fresh loader is created for every call.
        BreedingInquireInteractor.breedingInquireListLoader loader = new BreedingInquireInteractor.breedingInquireListLoader();
        loadData(new LoadDataRunnable<QueryBreedingInventoryRed,BreedingInquireListResult>(this,loader,breedingInventoryRed){
            @Override
            public void onSuccess(BreedingInquireListResult baseResponse) {
                // The base handling runs before the view is updated.
                super.onSuccess(baseResponse);
                getView().getBreeding(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view as null, so getBreeding still ends the refresh.
                super.onError(e);
                getView().getBreeding(null);
            }
        });
    }
}
