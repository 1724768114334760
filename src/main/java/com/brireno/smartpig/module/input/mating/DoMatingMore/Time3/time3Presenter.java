/*
 * Presenter for Itime3View that adds only a TAG constant to AppBasePresenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time3;

import com.brireno.smartpig.base.AppBasePresenter;

public class time3Presenter extends AppBasePresenter<Itime3View> implements Itime3Presenter {
    private static final String TAG = "time3Presenter";
}
