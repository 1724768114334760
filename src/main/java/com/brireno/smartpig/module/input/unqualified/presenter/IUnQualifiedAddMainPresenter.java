/*
 * Presenter contract for the main add screen, bound to its view; it declares no methods beyond
 * IPresenter.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddMainView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedAddMainPresenter extends IPresenter<IUnQualifiedAddMainView> {
}
