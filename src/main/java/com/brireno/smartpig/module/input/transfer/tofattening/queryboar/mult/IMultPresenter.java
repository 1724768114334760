/*
 * Presenter contract for the multi-criteria query screen, typed to IMultView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMultPresenter extends IPresenter<IMultView> {
}
