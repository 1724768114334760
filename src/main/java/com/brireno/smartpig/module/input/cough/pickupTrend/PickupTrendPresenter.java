/*
 * Presenter for the pickup trend screen; it adds nothing to AppBasePresenter except a log tag
 * constant.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend;

import com.brireno.smartpig.base.AppBasePresenter;

/**
 * 拾音器趋势
 */
public class PickupTrendPresenter extends AppBasePresenter<IPickupTrendView> implements IPickupTrendPresenter {

    private static final String TAG = "PickupTrendPresenter";
}
