/*
 * Presenter contract used by MultToMateFragment, typed to the IToMateView view contract.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToMatePresenter extends IPresenter<IToMateView> {
}
