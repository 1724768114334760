/*
 * Callback through which the presenter hands dictionary results to the reason picker.
 */
package com.brireno.smartpig.module.input.mating.rowReason;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IRowReasonView extends IView {
    void setDdSourceData(DdSourceResultEntity projectResultEntity);
}
