/*
 * Presenter contract for the boar-transfer query screen; it adds nothing to IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransBoarQueryPresenter extends IPresenter<ITransBoarQueryView> {

}
