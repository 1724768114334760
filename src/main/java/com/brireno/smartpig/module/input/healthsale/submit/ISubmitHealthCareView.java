/*
 * Callbacks for the submission screen: receiving the healthcare type options, and updating after
 * an add.
 */
package com.brireno.smartpig.module.input.healthsale.submit;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ISubmitHealthCareView extends IView {
    void setHealthcareType(List<DataDefineExResult> results);

    void updateAdd();
}
