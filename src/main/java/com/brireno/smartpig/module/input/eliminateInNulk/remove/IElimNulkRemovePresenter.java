/*
 * Presenter contract for the remove screen; it declares no methods.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkRemovePresenter extends IPresenter<IElimNulkRemoveView> {
}
