/*
 * View contract paired with that presenter: one setter for each lookup's result, plus a success
 * callback that carries a message once the immunization request is saved.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.addImmuneDisease;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewAddImmuneView extends IView {
    void setBlights(DdSourceResultEntity result);

    void setUsageModel(ImmuneIllnessResult result);

    void saveImmuneSuccess(String message);

    void setUserTypes(DdSourceResultEntity ddSourceResultEntity);
}
