/*
 * Presenter for this fragment; it adds nothing to AppBasePresenter and is created in
 * initPresenter.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class HeatWithBatchMulPresenter extends AppBasePresenter<IHeatWithBatchMulView> implements IHeatWithBatchMulPresenter {

    private static final String TAG = "HeatWithNatchMulPresenter";

}
