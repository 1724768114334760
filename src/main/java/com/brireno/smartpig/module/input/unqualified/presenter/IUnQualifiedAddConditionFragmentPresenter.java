/*
 * Presenter contract for the add-condition fragment; it binds to its view type and adds no methods
 * to IPresenter.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConditionFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedAddConditionFragmentPresenter extends IPresenter<IUnQualifiedAddConditionFragmentView> {
}
