/*
 * Presenter contract tied to ITransferBoarSubmit2View; it adds no methods beyond IPresenter.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.other;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferBoarSubmit2Presenter extends IPresenter<ITransferBoarSubmit2View> {
}
