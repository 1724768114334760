/*
 * Presenter contract for Itime3View, adding no methods to IPresenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time3;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Itime3Presenter extends IPresenter<Itime3View> {

}
