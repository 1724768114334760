/*
 * Loads one of three pig record cards for an animal id and delivers it to IChildNowView, the
 * interface ChildNowFragment implements. Each method creates a QueryInteractor loader, wraps it
 * with the id in a LoadDataRunnable, and passes the runnable to the inherited loadData. The
 * runnable's onSuccess then calls the view setter of the same kind. ChildNowFragment.loadData
 * decides which of the three methods is called.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.interactor.QueryInteractor;

public class ChildNowPresenter extends AppBasePresenter<IChildNowView> implements IChildNowPresenter {
    private static final String TAG = "ChildNowPresenter";

    @Override
    public void loadPigDocCardBoarInfo(String animalId) {
        final QueryInteractor.LoadPigDocCardBoarInfoLoader loader = new QueryInteractor.LoadPigDocCardBoarInfoLoader();
        // The base onSuccess runs before the view setter; the result is passed on unchanged, and
        // ChildNowFragment checks it for null.
        LoadDataRunnable<String, PigCardForBoarResult> runnable = new LoadDataRunnable<String, PigCardForBoarResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigCardForBoarResult data) {
                super.onSuccess(data);
                getView().setPigDocCardBoarInfo(data);
            }

            // Failures go only to the base handling and no view setter runs, so the list keeps
            // whatever it showed before.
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
        // Same pattern with the reserved sow loader, whose result goes to
        // setPigDocCardReservedSowInfo.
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
