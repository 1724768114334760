/*
 * Presenter for the excluded-pig screen. It relies entirely on AppBasePresenter behaviour.
 */
package com.brireno.smartpig.module.input.pigHealthCare.reduction;

import com.brireno.smartpig.base.AppBasePresenter;

public class ReductionPresenter extends AppBasePresenter<IReductionView> implements IReductionPresenter {
}
