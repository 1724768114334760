/*
 * Presenter contract for the boar-remove screen; it declares no methods of its own.
 */
package com.brireno.smartpig.module.input.transfer.newboar.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferBoarRemovePresenter extends IPresenter<ITransferBoarRemoveView> {


}
