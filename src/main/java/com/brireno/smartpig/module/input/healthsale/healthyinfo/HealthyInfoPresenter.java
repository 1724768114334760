/*
 * Presenter for the medicine row; it adds only a log tag to the base presenter.
 */
package com.brireno.smartpig.module.input.healthsale.healthyinfo;

import com.brireno.smartpig.base.AppBasePresenter;

public class HealthyInfoPresenter extends AppBasePresenter<IHealthyInfoView> implements IHealthyInfoPresenter {

    private static final String TAG = "HealthyInfoPresenter";

}
