/*
 * Presenter contract tied to INewTreatBoarMultView, adding no methods to IPresenter.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewTreatBoarMultPresenter extends IPresenter<INewTreatBoarMultView> {
}
