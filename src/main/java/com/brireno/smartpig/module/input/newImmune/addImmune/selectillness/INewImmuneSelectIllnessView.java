/*
 * Gives the presenter one way to push the disease dictionary into the selection screen:
 * setBlights.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune.selectillness;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * View 接口, 新增免疫 疾病选择
 */
public interface INewImmuneSelectIllnessView extends IView {

    void setBlights(DdSourceResultEntity result);
}
