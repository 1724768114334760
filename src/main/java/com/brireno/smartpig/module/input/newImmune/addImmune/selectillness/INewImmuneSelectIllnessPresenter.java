package com.brireno.smartpig.module.input.newImmune.addImmune.selectillness;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * Presenter 接口，新增免疫疾病 选择
 */
public interface INewImmuneSelectIllnessPresenter extends IPresenter<INewImmuneSelectIllnessView> {
}
