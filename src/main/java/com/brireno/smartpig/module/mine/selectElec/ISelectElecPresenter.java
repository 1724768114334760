/*
 * Presenter contract for the SelectElec screen; it declares nothing beyond IPresenter bound to
 * ISelectElecView.
 */
package com.brireno.smartpig.module.mine.selectElec;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISelectElecPresenter extends IPresenter<ISelectElecView>{
}
