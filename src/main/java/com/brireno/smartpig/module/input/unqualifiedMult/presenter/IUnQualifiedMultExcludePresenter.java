/*
 * Presenter contract for the exclude screen; it declares no operations beyond the base IPresenter
 * binding.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultExcludeView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultExcludePresenter extends IPresenter<IUnQualifiedMultExcludeView> {
}
