/*
 * Presenter contract for the record screen: one call fetches the prescription list and one adds
 * feedback, each answering through IApplyRecordView.
 */
package com.brireno.smartpig.module.input.prescription.apply.record;

import com.brireno.smartpig.entity.AddFeedbackReq;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IApplyRecordPresenter extends IPresenter<IApplyRecordView>{
    //处方笺列表
    void prescriptionList(GetPrescriptionListReq req);

    //处方笺反馈新增
    void feedbackAdd(AddFeedbackReq req);

}
