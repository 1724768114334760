/*
 * Presenter for the new-breeding screen, with no behaviour beyond AppBasePresenter.
 */
package com.brireno.smartpig.module.input.newBreeding.queryNewBreeding;

import com.brireno.smartpig.base.AppBasePresenter;

public class QueryNewBreedingPresenter extends AppBasePresenter<IQueryNewBreedingView>
        implements IQueryNewBreedingPresenter {
    private static final String TAG = "QueryNewBreedingPresenter";
}
