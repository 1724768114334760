/*
 * View contract for the boar-remove screen; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.newboar.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferBoarRemoveView extends IView {


}
