/*
 * Presenter for ToBornQueryActivity; adds nothing beyond what AppBasePresenter already provides.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornQueryPresenter extends AppBasePresenter<IToBornQueryView> implements IToBornQueryPresenter {

  private static final String TAG = ToBornQueryPresenter.class.getSimpleName();
}
