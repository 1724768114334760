/*
 * Callbacks the presenter uses to hand results back to the append-immunization screen: a
 * save-success hint, the usage-method and illness dictionaries, and the usage plan for a chosen
 * illness.
 */
package com.brireno.smartpig.module.input.newImmune.addImmune;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewAddImmuneView extends IView {
    void saveImmuneSuccess(String hint);
    void setUserTypes(DdSourceResultEntity resultEntity);
    void setBlights(DdSourceResultEntity resultEntity);
    void setUsageModel(ImmuneIllnessResult immuneIllnessResult);
}
