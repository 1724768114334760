/*
 * Presenter contract for the main add screen; it declares no operations beyond the base IPresenter
 * binding.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddMainView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultAddMainPresenter extends IPresenter<IUnQualifiedMultAddMainView> {
}
