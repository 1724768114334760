/*
 * Presenter contract for the first-mating list fragment; it adds nothing beyond the generic
 * presenter bound to its view.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type1;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INonpregnancyDayPresenter extends IPresenter<INonpregnancyDayView> {

}
