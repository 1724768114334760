/*
 * Presenter for this transfer screen that adds nothing to AppBasePresenter but a log tag.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToOtherPigTransferPresenter extends AppBasePresenter<IToOtherPigTransferView>
    implements IToOtherPigTransferPresenter {

  private static final String TAG = "ToOtherPigTransferPresenter";
}
