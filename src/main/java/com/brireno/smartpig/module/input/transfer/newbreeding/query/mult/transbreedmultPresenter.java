/*
 * Presenter for the multi-pig query form that adds nothing beyond AppBasePresenter, typed to
 * ItransbreedmultView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class transbreedmultPresenter extends AppBasePresenter<ItransbreedmultView> implements ItransbreedmultPresenter {
    private static final String TAG = transbreedmultPresenter.class.getSimpleName();
}
