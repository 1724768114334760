/*
 * Presenter for the main add screen that relies entirely on AppBasePresenter; it defines no
 * behavior beyond binding the view type.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddMainView;

public class UnQualifiedMultAddMainPresenterImpl extends AppBasePresenter<IUnQualifiedMultAddMainView>
        implements IUnQualifiedMultAddMainPresenter {


}
