/*
 * Presenter contract with no methods of its own, typed to this screen's view.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.remove2;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarRemovePresenter extends IPresenter<IDifBoarRemoveView> {
}
