/*
 * Empty presenter contract, bound to ITransNewBreedRemoveView, adding nothing to IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedRemovePresenter extends IPresenter<ITransNewBreedRemoveView> {
}
