/*
 * Presenter for IWeightAddDetailActivityView with an empty body, so every behaviour it has comes
 * from AppBasePresenter.
 */
package com.brireno.smartpig.module.input.salepigweight.presenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeightAddDetailActivityView;

public class WeightAddDetailActivityPresenteImpl extends AppBasePresenter<IWeightAddDetailActivityView> implements IWeightAddDetailActivityPresenter {
    public WeightAddDetailActivityPresenteImpl() {
    }
}
