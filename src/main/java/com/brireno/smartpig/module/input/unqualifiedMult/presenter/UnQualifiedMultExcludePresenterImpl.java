/*
 * Presenter for the exclude screen that relies entirely on AppBasePresenter; it defines no
 * behavior beyond binding the view type.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultExcludeView;

public class UnQualifiedMultExcludePresenterImpl extends AppBasePresenter<IUnQualifiedMultExcludeView>
        implements IUnQualifiedMultExcludePresenter {
}
