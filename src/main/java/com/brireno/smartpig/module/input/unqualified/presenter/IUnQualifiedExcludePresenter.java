/*
 * Presenter contract for the exclude screen, bound to its view; it declares no methods beyond
 * IPresenter.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedExcludeView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedExcludePresenter extends IPresenter<IUnQualifiedExcludeView> {
}
