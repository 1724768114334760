/*
 * Empty implementation: everything comes from AppBasePresenter, which is enough because the
 * interface declares no methods of its own.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddConditionFragmentView;

public class UnQualifiedAddConditionFragmentPresenterImpl extends AppBasePresenter<IUnQualifiedAddConditionFragmentView> implements IUnQualifiedAddConditionFragmentPresenter {
}
