/*
 * Presenter returned by TypeNonpregnancyDayFragment.initPresenter; it inherits all behaviour from
 * the base presenter and defines only a log tag.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type1;

import com.brireno.smartpig.base.AppBasePresenter;

public class NonpregnancyDayPresenter extends AppBasePresenter<INonpregnancyDayView> implements INonpregnancyDayPresenter{
    private static final String TAG = "NonpregnancyDayPresenter";

}
