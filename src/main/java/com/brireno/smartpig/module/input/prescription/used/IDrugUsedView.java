/*
 * Callbacks the presenter uses to deliver results. The two update methods carry no data and only
 * signal that an add request succeeded.
 */
package com.brireno.smartpig.module.input.prescription.used;

import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IDrugUsedView extends IView {


    void setHealthcareType(List<DataDefineExResult> dataDefineExResults);

    void prescriptionDetail(PrescriptionDetailResult result);

    void queryMedicine(MedicineQueryResult result);

    void updateTreatPig();

    void updateHealth();
}
