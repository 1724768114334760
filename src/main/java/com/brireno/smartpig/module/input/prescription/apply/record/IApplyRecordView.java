/*
 * Callbacks the presenter uses to deliver the fetched prescription list and the result of a
 * feedback save.
 */
package com.brireno.smartpig.module.input.prescription.apply.record;

import com.brireno.smartpig.entity.PrescriptionListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IApplyRecordView extends IView {
    //处方笺列表
    void prescriptionList(PrescriptionListResult result);

    //处方笺反馈新增
    void feedbackAdd(String result);
}
