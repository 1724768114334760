/*
 * Specializes AppBasePresenter for IDailyPigletView and implements IDailyPigletPresenter without
 * adding behavior; it declares only a log tag constant.
 */
package com.brireno.smartpig.module.query.newQuery.daily.piglet;

import com.brireno.smartpig.base.AppBasePresenter;

public class DailyPigletPresenter extends AppBasePresenter<IDailyPigletView> implements IDailyPigletPresenter {
    private static final String TAG = "DailyPigletPresenter";
}
