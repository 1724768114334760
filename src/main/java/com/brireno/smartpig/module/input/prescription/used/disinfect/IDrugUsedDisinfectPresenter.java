/*
 * Requests the disinfect drug-use screen can make of its presenter: a detail lookup, a data-source
 * load, a medicine query and two add requests.
 */
package com.brireno.smartpig.module.input.prescription.used.disinfect;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDrugUsedDisinfectPresenter extends IPresenter<IDrugUsedDisinfectView> {
    void prescriptionDetail(String cureId);

    /**
     * A successful load reaches the view only through setHealthcareType.
     */
    void loadDdSourceData3(DdSourceReqEntity reqEntity);

    void queryMedicine(MedicineQueryReq request);

    void addTreatPig(TreatPigAddReq request);

    void addHealth(HealthySalePigAddReq request);
}
