/*
 * View contract for the remove screen; it declares no methods beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningRemoveView extends IView {

}
