/*
 * Presenter contract binding IPresenter to IHeatWithBatchMulView, with no added methods.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchMulPresenter extends IPresenter<IHeatWithBatchMulView> {
}
