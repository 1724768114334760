/*
 * Loads the three kinds of pig record card for the view. Each method builds the matching
 * QueryInteractor loader, wraps it with the animal id in a LoadDataRunnable and passes that to the
 * base class's loadData. On success the result goes to the matching IChildDetailView setter. On
 * error only the base handling runs and the view gets no callback.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.interactor.QueryInteractor;

/**
 * ChildDetailPresenter
 * com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3
 *
 */

public class ChildDetailPresenter extends AppBasePresenter<IChildDetailView> implements IChildDetailPresenter{
    private static final String TAG = "ChildDetailPresenter";

    @Override
    public void loadPigDocCardBoarInfo(String animalId) {
        QueryInteractor.LoadPigDocCardBoarInfoLoader loader = new QueryInteractor.LoadPigDocCardBoarInfoLoader();
        loadData(new LoadDataRunnable<String, PigCardForBoarResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForBoarResult result) {
                // The base onSuccess runs before the view is updated, in all three load methods.
                super.onSuccess(result);
                getView().setPigDocCardBoarInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                // No view call here, so after a failed load the fragment keeps whatever panel it
                // showed before the request.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigDocCardInfo(String animalId) {
        QueryInteractor.LoadPigDocCardInfoLoader loader = new QueryInteractor.LoadPigDocCardInfoLoader();
        loadData(new LoadDataRunnable<String, PigCardForProductSowResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForProductSowResult result) {
                super.onSuccess(result);
                getView().setPigDocCardInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigDocCardReservedSowInfo(String animalId) {
        // The loader class for reserved sows is named without "Card", unlike the method it serves.
        QueryInteractor.LoadPigDocReservedSowInfoLoader loader = new QueryInteractor.LoadPigDocReservedSowInfoLoader();
        loadData(new LoadDataRunnable<String, PigCardForReservedSowResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForReservedSowResult result) {
                super.onSuccess(result);
                getView().setPigDocCardReservedSowInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
