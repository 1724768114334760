/*
 * Callbacks through which the apply presenter delivers the save result string and the
 * feedback-status result.
 */
package com.brireno.smartpig.module.input.prescription.apply;

import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IApplyView extends IView {
    /*
    * 处方保存
    * */
    void prescriptionSave(String result);

    void isfeedback(PrescriptionIsFeedbackResult s);
}
