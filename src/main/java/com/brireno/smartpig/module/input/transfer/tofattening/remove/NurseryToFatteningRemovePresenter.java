/*
 * Presenter for the remove screen; it adds no behaviour, so the activity does all the list
 * handling itself.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class NurseryToFatteningRemovePresenter
    extends AppBasePresenter<INurseryToFatteningRemoveView>
    implements INurseryToFatteningRemovePresenter {
  private static final String TAG = "TransferBoarRemovePresenter";
}
