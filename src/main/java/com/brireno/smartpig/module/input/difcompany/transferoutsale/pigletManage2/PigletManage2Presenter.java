/*
 * Presenter for the piglet-selection screen that only ties the view contract to AppBasePresenter
 * and adds no methods.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2;

import com.brireno.smartpig.base.AppBasePresenter;

public class PigletManage2Presenter extends AppBasePresenter<IPigletManage2View> implements
  IPigletManage2Presenter {
  private static final String TAG = PigletManage2Presenter.class.getSimpleName();



}
