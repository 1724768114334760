/*
 * Callbacks the reason presenter uses to hand the loaded dictionary entries and the normal-reason
 * setting back to the screen.
 */
package com.brireno.smartpig.module.input.reason;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IReasonView extends IView {

    void setDdSourceData(DdSourceResultEntity result);

    void setNoramlReason(NormalReasonSingleResult result);
}
