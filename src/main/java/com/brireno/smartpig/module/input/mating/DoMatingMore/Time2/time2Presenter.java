/*
 * Presenter for the second-mating tab; adds nothing beyond AppBasePresenter's behaviour.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time2;

import com.brireno.smartpig.base.AppBasePresenter;

public class time2Presenter extends AppBasePresenter<Itime2View> implements Itime2Presenter {

    private static final String TAG = "time2Presenter";
}
