/*
 * Presenter for the day-age picker that adds nothing beyond AppBasePresenter, typed to
 * IDayAgeSelectView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.condition;

import com.brireno.smartpig.base.AppBasePresenter;

public class DayAgeSelectPresenter extends AppBasePresenter<IDayAgeSelectView> implements IDayAgeSelectPresenter  {
    private static final String TAG = DayAgeSelectPresenter.class.getSimpleName();
}
