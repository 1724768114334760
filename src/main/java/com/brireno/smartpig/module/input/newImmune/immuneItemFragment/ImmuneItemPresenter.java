/*
 * Presenter for a vaccine entry. It adds nothing beyond AppBasePresenter's behavior for
 * IImmuneItemView.
 */
package com.brireno.smartpig.module.input.newImmune.immuneItemFragment;

import com.brireno.smartpig.base.AppBasePresenter;

public class ImmuneItemPresenter extends AppBasePresenter<IImmuneItemView> implements IImmuneItemPresenter {
  private static final String TAG = "ImmuneItemPresenter";


  public ImmuneItemPresenter() {
  }
}
