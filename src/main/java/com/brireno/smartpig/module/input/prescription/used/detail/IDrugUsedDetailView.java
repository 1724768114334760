/*
 * Callbacks through which the detail screen receives a healthcare or cure record. The activity
 * ignores a null result in both. For a non-null result it adds one drug row per listed item, below
 * any rows already shown.
 */
package com.brireno.smartpig.module.input.prescription.used.detail;

import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDrugUsedDetailView extends IView {
    /**
     * 耗材耗用管理列表详情
     */
    void resultsalePigHealthCareDetails(HealthySalePigHistoryDetilsResult result);

    /**
     * 治疗类 耗用管理列表详情
     * @param result
     */
    void resultsalePigCureDetails(CureSalesPigListItem result);

}
