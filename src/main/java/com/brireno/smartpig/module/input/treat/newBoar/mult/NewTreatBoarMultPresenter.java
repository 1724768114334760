/*
 * Presenter for the NewTreatBoarMult screen; it declares no methods beyond those inherited from
 * AppBasePresenter.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult;

import com.brireno.smartpig.base.AppBasePresenter;

public class NewTreatBoarMultPresenter extends AppBasePresenter<INewTreatBoarMultView> implements
        INewTreatBoarMultPresenter {


    private static final String TAG = "NewTreatBoarMultPresenter";
}
