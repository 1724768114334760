/*
 * View contract for MatingTime3Fragment, adding no methods to IView.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time3;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface Itime3View extends IView {
}
