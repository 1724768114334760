/*
 * Presenter contract for the remove screen; it declares no methods.
 */
package com.brireno.smartpig.module.input.transfer.toborn.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRemovePresenter extends IPresenter<IToBornRemoveView>{
}
