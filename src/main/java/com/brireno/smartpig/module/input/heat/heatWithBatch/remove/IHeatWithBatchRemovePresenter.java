/*
 * An empty presenter contract for the removed-pigs screen, with nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchRemovePresenter extends IPresenter<IHeatWithBatchRemoveView>{

}
