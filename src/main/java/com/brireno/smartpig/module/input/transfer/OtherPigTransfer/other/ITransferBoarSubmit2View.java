/*
 * View contract for the TransferBoarSubmit2 screen; it declares nothing beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.other;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferBoarSubmit2View extends IView {
}
