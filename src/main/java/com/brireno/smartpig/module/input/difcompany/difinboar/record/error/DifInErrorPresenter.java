/*
 * Presenter paired with DifInErrorActivity that adds nothing to AppBasePresenter beyond a log tag.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.error;

import com.brireno.smartpig.base.AppBasePresenter;

public class DifInErrorPresenter extends AppBasePresenter<IDifInErrorView> implements IDifInErrorPresenter {

  private static final String TAG = "DifInErrorPresenter";

}
