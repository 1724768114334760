/*
 * Contract for the prescription-apply presenter: save a prescription with file paths to attach,
 * and query feedback status.
 */
package com.brireno.smartpig.module.input.prescription.apply;

import com.brireno.smartpig.entity.request.AddPrescriptionReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface IApplyPresenter extends IPresenter<IApplyView> {
    void prescriptionSave(AddPrescriptionReq addPrescriptionReq , List<String> data);

    void isfeedback(String prescriptionIsFeedbackReq);
}
