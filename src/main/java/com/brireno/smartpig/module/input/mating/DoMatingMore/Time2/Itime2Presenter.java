/*
 * Presenter contract for the second-mating tab; declares nothing beyond IPresenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore.Time2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface Itime2Presenter extends IPresenter<Itime2View> {
}
