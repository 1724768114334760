/*
 * Runs the paged batch-details query for BreedingPigDetailsActivity. The request built by the
 * activity is passed with a BreedingInquireInteractor loader to loadData, and every outcome goes
 * back through getBreedingData.
 */
package com.brireno.smartpig.module.query.breedingdetails;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.brireno.smartpig.interactor.BreedingInquireInteractor;

/**
 * breeding pig details mvp present
 */

public class BreedingPigDetailsPresenter extends AppBasePresenter<IBreedingPigDetailsView> implements IBreedingPigDetailsPresenter {

    @Override
    public void breedingDetiailsInquire(QueryBreedingPigDetailsRed breedingRed) {

        BreedingInquireInteractor.breedingPigDetailsLoader breedingPigDetailsLoader =
                new BreedingInquireInteractor.breedingPigDetailsLoader();

        // The request carries the farm id, batch id, page and page size exactly as the activity
        // set them.
        loadData(new LoadDataRunnable<QueryBreedingPigDetailsRed, BreedingPigDetailsResult>(this, breedingPigDetailsLoader, breedingRed) {
            @Override
            public void onSuccess(BreedingPigDetailsResult result) {
                super.onSuccess(result);

                // Unlike the archive presenter, the result is passed on unchecked, so a null
                // success result also takes the view's null path.
                getView().getBreedingData(result);
            }

            @Override
            public void onError(Throwable e) {

                // Failures reach the view as null, so getBreedingData still ends the refresh.
                super.onError(e);
                getView().getBreedingData(null);

            }
        });
    }

}
