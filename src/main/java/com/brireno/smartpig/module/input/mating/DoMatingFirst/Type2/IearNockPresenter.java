/*
 * Presenter contract for EarNockFragment, with no methods beyond the generic presenter.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IearNockPresenter extends IPresenter<IearNockView> {

}
