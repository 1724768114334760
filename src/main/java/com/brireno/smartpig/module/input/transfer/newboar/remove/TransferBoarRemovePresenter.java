/*
 * Presenter for the boar-remove screen; it adds no behaviour to AppBasePresenter beyond a log tag.
 */
package com.brireno.smartpig.module.input.transfer.newboar.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class TransferBoarRemovePresenter extends
        AppBasePresenter<ITransferBoarRemoveView> implements
        ITransferBoarRemovePresenter {
    private static final String TAG = "TransferBoarRemovePresenter";

}
