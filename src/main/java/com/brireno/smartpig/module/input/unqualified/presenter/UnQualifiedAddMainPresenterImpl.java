/*
 * Presenter bound to IUnQualifiedAddMainView with no members of its own; all behavior comes from
 * AppBasePresenter.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddMainView;

public class UnQualifiedAddMainPresenterImpl extends AppBasePresenter<IUnQualifiedAddMainView>
        implements IUnQualifiedAddMainPresenter {
}
