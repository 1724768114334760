/*
 * Presenter for Itime4View that adds only a TAG constant to AppBasePresenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time4;

import com.brireno.smartpig.base.AppBasePresenter;

public class time4Presenter extends AppBasePresenter<Itime4View> implements Itime4Presenter {
    private static final String TAG = "time4Presenter";
}
