/*
 * Presenter contract for the new-breeding screen; it adds nothing to IPresenter.
 */
package com.brireno.smartpig.module.input.newBreeding.queryNewBreeding;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryNewBreedingPresenter extends IPresenter<IQueryNewBreedingView> {
}
