/*
 * Presenter for the daily breeding fragment; all its behaviour comes from AppBasePresenter, typed
 * to IDailyBreedingView.
 */
package com.brireno.smartpig.module.query.newQuery.daily.breeding;

import com.brireno.smartpig.base.AppBasePresenter;

public class DailyBreedingPresenter extends AppBasePresenter<IDailyBreedingView> implements IDailyBreedingPresenter {
    private static final String TAG = DailyBreedingPresenter.class.getSimpleName();

}
