/*
 * View contract for MatingTime4Fragment, adding no methods to IView.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time4;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface Itime4View extends IView {
}
