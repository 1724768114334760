/*
 * Presenter for the TransferBoarSubmit2 view; it inherits everything from AppBasePresenter and
 * declares only a log tag.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.other;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransferBoarSubmit2Presenter extends AppBasePresenter<ITransferBoarSubmit2View> implements ITransferBoarSubmit2Presenter {
    private static final String TAG = "TransferBoarSubmit2Presenter";
}
