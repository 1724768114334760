/*
 * Callbacks through which the presenter delivers the healthcare type list, notice of a completed
 * deletion, and the history list result.
 */
package com.brireno.smartpig.module.input.healthsale.history;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IHealthySalePigHistoryView extends IView {
    void setHealthcareType(List<DataDefineExResult> dataDefineList);

    void updateDelete();

    void updateList(HealthySalePigListResult result);
}
