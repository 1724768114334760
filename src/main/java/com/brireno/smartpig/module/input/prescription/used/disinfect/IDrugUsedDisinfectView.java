/*
 * Callbacks the presenter invokes after successful requests: three deliver loaded data, while
 * updateTreatPig and updateHealth carry nothing and only signal that an add request succeeded.
 */
package com.brireno.smartpig.module.input.prescription.used.disinfect;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IDrugUsedDisinfectView extends IView {

    void prescriptionDetail(PrescriptionDetailResult cureProcessVOS);

    void setHealthcareType(List<DataDefineExResult> dataDefineList);

    void queryMedicine(MedicineQueryResult result);

    void updateTreatPig();

    void updateHealth();
}
