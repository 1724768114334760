/*
 * Presenter for the submit-detail screen. It adds no behaviour beyond AppBasePresenter typed to
 * ISubmitDetailView, and only holds a log tag.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail;

import com.brireno.smartpig.base.AppBasePresenter;

public class SubmitDetailPresenter extends AppBasePresenter<ISubmitDetailView> implements ISubmitDetailPresenter {

    private static final String TAG = SubmitDetailPresenter.class.getSimpleName();
}
