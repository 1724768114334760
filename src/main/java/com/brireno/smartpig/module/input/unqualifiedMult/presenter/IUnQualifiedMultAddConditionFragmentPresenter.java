/*
 * Presenter contract for the add-condition fragment; it adds no methods to IPresenter and only
 * binds the view type.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConditionFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultAddConditionFragmentPresenter extends IPresenter<IUnQualifiedMultAddConditionFragmentView> {
}
