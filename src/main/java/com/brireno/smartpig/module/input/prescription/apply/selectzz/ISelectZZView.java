/*
 * Callback through which the presenter hands the loaded dictionary result, or null on failure,
 * back.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectzz;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectZZView extends IView {

    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);

}
