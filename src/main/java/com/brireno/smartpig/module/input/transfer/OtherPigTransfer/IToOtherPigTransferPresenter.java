/*
 * Presenter contract for this transfer screen, adding nothing to IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToOtherPigTransferPresenter extends IPresenter<IToOtherPigTransferView> {

}
