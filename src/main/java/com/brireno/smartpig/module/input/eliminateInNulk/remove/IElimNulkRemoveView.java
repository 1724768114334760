/*
 * View contract for the remove screen; it declares no callbacks.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkRemoveView extends IView {
}
