/*
 * Presenter contract for Itime4View, adding no methods to IPresenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time4;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Itime4Presenter extends IPresenter<Itime4View> {

}
