/*
 * Presenter for the query activity, adding only a TAG to AppBasePresenter's behaviour.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToMateQueryPresenter extends AppBasePresenter<IToMateQueryView> implements IToMateQueryPresenter {
    /**
     * 常量TAG
     */
    private static final String TAG = ToMateQueryPresenter.class.getSimpleName();
}
