/*
 * Adds nothing to AppBasePresenter; the disease-selection screen gets all its presenter behaviour
 * from the base class through this type.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune.selectillness;

import com.brireno.smartpig.base.AppBasePresenter;

/**
 * Presenter 实现，新增免疫疾病 选择
 */
public class NewImmuneSelectIllnessPresenter extends AppBasePresenter<INewImmuneSelectIllnessView> implements INewImmuneSelectIllnessPresenter {
    private static final String TAG = NewImmuneSelectIllnessPresenter.class.getSimpleName();

}
