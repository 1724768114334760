/*
 * Presenter for the old treatment entry screen; adds no behaviour beyond what AppBasePresenter
 * provides.
 */
package com.brireno.smartpig.module.input.treat.common.inputOld;

import com.brireno.smartpig.base.AppBasePresenter;

public class TreatInputOldPresenter extends AppBasePresenter<ITreatInputOldView> implements ITreatInputOldPresenter {
    private static final String TAG = "TreatInputOldPresenter";
}
