/*
 * Presenter for the boar daily view, taking all its behaviour from AppBasePresenter.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar;

import com.brireno.smartpig.base.AppBasePresenter;

public class DailyBoarPresenter extends AppBasePresenter<IDailyBoarView> implements IDailyBoarPresenter {
    private static final String TAG = "DailyBoarPresenter";
}
