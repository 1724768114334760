/*
 * Presenter for SelectElecActivity with no logic of its own beyond AppBasePresenter.
 */
package com.brireno.smartpig.module.mine.selectElec;

import com.brireno.smartpig.base.AppBasePresenter;

public class SelectElecPresenter extends AppBasePresenter<ISelectElecView> implements ISelectElecPresenter {
    private static final String TAG = SelectElecPresenter.class.getSimpleName();
}
