/*
 * Presenter wired to IMultToOtherPigTransferView; all behaviour comes from AppBasePresenter, and
 * only a log tag is declared here.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult;

import com.brireno.smartpig.base.AppBasePresenter;

/**
 * <pre>
 *     desc   : 多头猪至他场转出
 * </pre>
 */

public class MultToOtherPigTransferPresenter extends AppBasePresenter<IMultToOtherPigTransferView> implements IMultToOtherPigTransferPresenter {
    private static final String TAG = "MultToOtherPigTransferPresenter";
}
