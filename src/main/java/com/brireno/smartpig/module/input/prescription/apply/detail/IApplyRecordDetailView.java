/*
 * View contract for the detail screen: receives the loaded prescription detail result for display.
 */
package com.brireno.smartpig.module.input.prescription.apply.detail;

import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IApplyRecordDetailView extends IView {
    void prescriptionDetail(PrescriptionDetailResult data);
}
