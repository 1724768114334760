/*
 * View contract for the second-mating tab; declares no methods beyond IView.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time2;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface Itime2View extends IView {
}
