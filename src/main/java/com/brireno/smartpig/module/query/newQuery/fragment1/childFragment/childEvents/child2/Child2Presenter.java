/*
 * Loads one animal's event tree through QueryInteractor's loader. The loader is wrapped in a
 * runnable with the animal id as input, and that runnable is handed to the base class's loadData.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.brireno.smartpig.interactor.QueryInteractor;

public class Child2Presenter extends AppBasePresenter<IChild2View> implements IChild2Presenter {

    @Override
    public void loadPigEventsTree(String animalId) {
        final QueryInteractor.LoadPigEventsTreeLoader loader = new QueryInteractor.LoadPigEventsTreeLoader();
        LoadDataRunnable<String, PigEventsTreeResult> runnable = new LoadDataRunnable<String, PigEventsTreeResult>(this, loader, animalId) {
            @Override
            public void onSuccess(PigEventsTreeResult data) {
                // The base success handling runs first; then the result goes to the view exactly
                // as received, including null.
                super.onSuccess(data);
                getView().setPigEventsTree(data);
            }
        };
        loadData(runnable);
    }
}
