/*
 * Presenter for IMultView that adds only a TAG constant to what AppBasePresenter provides.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class MultPresenter extends AppBasePresenter<IMultView>
                                        implements IMultPresenter{
  private static final String TAG = "MultPresenter";


}
