/*
 * Presenter contract for the remove screen; it adds nothing beyond IPresenter bound to its view.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningRemovePresenter extends IPresenter<INurseryToFatteningRemoveView> {
}
