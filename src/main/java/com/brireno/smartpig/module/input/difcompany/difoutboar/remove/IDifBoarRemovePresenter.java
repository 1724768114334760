/*
 * Presenter contract for the excluded-pigs screen; it declares no calls.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.remove;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarRemovePresenter extends IPresenter<IDifBoarRemoveView> {
}
