/*
 * Presenter contract for a vaccine entry, adding no methods of its own.
 */
package com.brireno.smartpig.module.input.newImmune.immuneItemFragment;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IImmuneItemPresenter extends IPresenter<IImmuneItemView> {

}
