/*
 * Presenter created by MultToMateFragment.initPresenter; it adds nothing to AppBasePresenter
 * except a log tag constant.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToMatePresenter extends AppBasePresenter<IToMateView> implements IToMatePresenter {

    private static final String TAG = "ToMatePresenter";

}
