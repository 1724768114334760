/*
 * Empty presenter for the remove screen that relies entirely on AppBasePresenter.
 */
package com.brireno.smartpig.module.input.transfer.toborn.remove;

import com.brireno.smartpig.base.AppBasePresenter;

public class ToBornRemovePresenter extends AppBasePresenter<IToBornRemoveView> implements IToBornRemovePresenter {
    private static final String TAG = "ToBornRemovePresenter";
}
