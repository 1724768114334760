/*
 * Fetches one of three kinds of pig record card for an animal id and passes the result to an
 * IChild1View. Each method builds a loader from QueryInteractor, wraps it with the id in a
 * LoadDataRunnable whose onSuccess forwards the typed result to the matching view setter, and
 * hands the runnable to the inherited loadData. The three methods share no state, and each call
 * makes a new loader and a new runnable.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.interactor.QueryInteractor;

public class Child1Presenter extends AppBasePresenter<IChild1View> implements IChild1Presenter {

    private static final String TAG = "child1Presenter";

    @Override
    public void loadPigDocCardBoarInfo(String animalId) {
        final QueryInteractor.LoadPigDocCardBoarInfoLoader loader = new QueryInteractor.LoadPigDocCardBoarInfoLoader();
        // The base onSuccess runs before the view is updated, so any shared handling of a
        // successful load happens first; the result goes to the view unchanged, with no null check
        // here.
        LoadDataRunnable<String, PigCardForBoarResult> runnable = new LoadDataRunnable<String, PigCardForBoarResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForBoarResult data) {
                super.onSuccess(data);
                getView().setPigDocCardBoarInfo(data);

            }

            // onError adds nothing to the base handling, and the view gets no setter call when
            // loading fails.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(runnable);

    }

    @Override
    public void loadPigDocCardInfo(String animalId) {
        final QueryInteractor.LoadPigDocCardInfoLoader loader = new QueryInteractor.LoadPigDocCardInfoLoader();
        LoadDataRunnable<String, PigCardForProductSowResult> runnable = new LoadDataRunnable<String, PigCardForProductSowResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForProductSowResult data) {
                super.onSuccess(data);
                getView().setPigDocCardInfo(data);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(runnable);

    }

    @Override
    public void loadPigDocCardReservedSowInfo(String animalId) {
        final QueryInteractor.LoadPigDocReservedSowInfoLoader loader = new QueryInteractor.LoadPigDocReservedSowInfoLoader();
        LoadDataRunnable<String, PigCardForReservedSowResult> runnable = new LoadDataRunnable<String, PigCardForReservedSowResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForReservedSowResult data) {
                super.onSuccess(data);
                getView().setPigDocCardReservedSowInfo(data);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        loadData(runnable);

    }

}
