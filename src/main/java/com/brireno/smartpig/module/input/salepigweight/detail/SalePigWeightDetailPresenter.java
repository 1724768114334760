/*
 * Presenter for the sale detail screen; all behaviour comes from AppBasePresenter.
 */
package com.brireno.smartpig.module.input.salepigweight.detail;

import com.brireno.smartpig.base.AppBasePresenter;

public class SalePigWeightDetailPresenter extends AppBasePresenter<ISalePigWeightDetailView>
        implements ISalePigWeightDetailPresenter {
    private static final String TAG = "SalePigWeightDetailPresenter";
}
