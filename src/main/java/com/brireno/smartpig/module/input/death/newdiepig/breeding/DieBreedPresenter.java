/*
 * Presenter for the breeding-pig picker. queryBreedingEarnock runs the interactor's breeding
 * ear-tag loader through loadData and passes the result to the view callback of the same name,
 * where the fragment updates its selection.
 */
package com.brireno.smartpig.module.input.death.newdiepig.breeding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.interactor.DiePigInteractor;

public class DieBreedPresenter extends AppBasePresenter<IDieBreedView> implements IDieBreedPresenter {


    @Override
    public void queryBreedingEarnock(QueryDeathBreedingEarnockReq req) {
        DiePigInteractor.QueryBreedingEarnockLoader action = new DiePigInteractor.QueryBreedingEarnockLoader();
        loadData(new LoadDataRunnable<QueryDeathBreedingEarnockReq, QueryDeathBreedingEarnockResult>(this, action, req) {
            @Override
            public void onSuccess(QueryDeathBreedingEarnockResult queryDeathBreedingEarnockResult) {
                super.onSuccess(queryDeathBreedingEarnockResult);
                getView().queryBreedingEarnock(queryDeathBreedingEarnockResult);
            }

            // Errors go only to the base handler and the view is not called, so the view's current
            // state stays as it was.
            @Override
            public void onError(Throwable thr) {
                super.onError(thr);
            }
        });

    }
}
