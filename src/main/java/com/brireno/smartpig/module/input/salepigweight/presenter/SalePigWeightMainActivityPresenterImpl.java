/*
 * Presenter for the main activity view that adds nothing to AppBasePresenter, so all of its
 * behaviour comes from the base class.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.salepigweight.iview.ISalePigWeightMainActivityView;

public class SalePigWeightMainActivityPresenterImpl extends AppBasePresenter<ISalePigWeightMainActivityView> implements ISalePigWeightMainActivityPresenter {
    public SalePigWeightMainActivityPresenterImpl() {
    }
}
