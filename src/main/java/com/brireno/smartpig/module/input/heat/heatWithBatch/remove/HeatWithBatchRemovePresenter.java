/*
 * Presenter for the removed-pigs screen. It adds nothing to the base presenter, because the
 * activity does all its list work locally.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class HeatWithBatchRemovePresenter extends AppBasePresenter<IHeatWithBatchRemoveView> implements
        IHeatWithBatchRemovePresenter {
    private static final String TAG = "HeatWithBatchRemovePresenter";

}
