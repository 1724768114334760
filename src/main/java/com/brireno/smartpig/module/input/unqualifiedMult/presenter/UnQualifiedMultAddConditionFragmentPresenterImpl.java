/*
 * Presenter for the add-condition fragment that relies entirely on AppBasePresenter; it adds no
 * behavior of its own beyond binding the view type.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConditionFragmentView;

public class UnQualifiedMultAddConditionFragmentPresenterImpl extends AppBasePresenter<IUnQualifiedMultAddConditionFragmentView>
        implements IUnQualifiedMultAddConditionFragmentPresenter {
}
