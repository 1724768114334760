/*
 * View contract the fragment implements; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchMulView extends IView {

}
