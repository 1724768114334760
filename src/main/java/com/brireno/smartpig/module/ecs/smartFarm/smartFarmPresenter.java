/*
 * Presenter for the smart-farm screen; it adds only a log tag constant to AppBasePresenter.
 */
package com.brireno.smartpig.module.ecs.smartFarm;

import com.brireno.smartpig.base.AppBasePresenter;

public class smartFarmPresenter extends AppBasePresenter<IsmartFarmView> implements IsmartFarmPresenter {
    private static final String TAG = "smartFarmPresenter";

}
