/*
 * Loads one animal's health care, immunization and treatment records through QueryInteractor's
 * loader. The loader is wrapped in a runnable with the animal id as input, and that runnable is
 * handed to the base class's loadData.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.brireno.smartpig.interactor.QueryInteractor;

public class Child3Presenter extends AppBasePresenter<IChild3View> implements IChild3Presenter {

    @Override
    public void loadHealthimmunecure(String animalId) {
        final QueryInteractor.LoadHealthimmunecureLoader loader = new QueryInteractor.LoadHealthimmunecureLoader();
        LoadDataRunnable<String, PigHealthImmuneCureResult> runnable = new LoadDataRunnable<String, PigHealthImmuneCureResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigHealthImmuneCureResult data) {
                // The base success handling runs first; then the result goes to the view exactly
                // as received, including null.
                super.onSuccess(data);
                getView().setHealthimmunecure(data);
            }
        };
        loadData(runnable);
    }
}
