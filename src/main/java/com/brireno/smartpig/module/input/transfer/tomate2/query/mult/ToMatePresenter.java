/*
 * Presenter for the to-mate query view; it adds nothing to AppBasePresenter's behavior.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToMatePresenter extends AppBasePresenter<IToMateView> implements IToMatePresenter {
    private static final String TAG = "ToMatePresenter";
}
