/*
 * Presenter for the health-care screen, adding nothing to AppBasePresenter.
 */
package com.brireno.smartpig.module.input.healthsale;

import com.brireno.smartpig.base.AppBasePresenter;

public class NewHealthySalePigPresenter extends AppBasePresenter<INewHealthySalePigView> implements INewHealthySalePigPresenter {
}
