/*
 * View contract for this transfer screen; it declares nothing beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToOtherPigTransferView extends IView {

}
