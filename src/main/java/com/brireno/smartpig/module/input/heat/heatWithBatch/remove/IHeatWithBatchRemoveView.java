/*
 * An empty view contract for the removed-pigs screen, with nothing beyond IView.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchRemoveView extends IView{

}
