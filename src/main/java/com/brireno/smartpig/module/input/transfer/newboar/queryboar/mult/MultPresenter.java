/*
 * Presenter for the multi-condition boar query screen; it adds nothing beyond AppBasePresenter.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class MultPresenter extends AppBasePresenter<IMultView> implements IMultPresenter {
    private final static String TAG = MultPresenter.class.getSimpleName();
}
