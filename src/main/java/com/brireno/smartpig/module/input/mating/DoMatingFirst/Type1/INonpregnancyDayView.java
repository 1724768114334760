/*
 * View contract for the same fragment; it declares no methods of its own.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type1;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INonpregnancyDayView extends IView {

}
