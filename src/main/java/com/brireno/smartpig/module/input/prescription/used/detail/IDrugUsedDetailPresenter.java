/*
 * Requests the detail screen uses to load one record's details. Healthcare results return through
 * resultsalePigHealthCareDetails and cure results through resultsalePigCureDetails.
 */
package com.brireno.smartpig.module.input.prescription.used.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDrugUsedDetailPresenter extends IPresenter<IDrugUsedDetailView> {
    /**
     * 耗材耗用管理列表详情
     */
    void salePigHeathCareDetails(String careIds);

    /**
     * 治疗类 耗用管理列表详情
     * @param areIds
     */
    void salePigCureDetails(String areIds);
}
