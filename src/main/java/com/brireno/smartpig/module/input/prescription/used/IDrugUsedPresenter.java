/*
 * Operations the drug-use screen asks of its presenter. Each starts one asynchronous load or add
 * request, and answers arrive through the matching IDrugUsedView callback.
 */
package com.brireno.smartpig.module.input.prescription.used;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDrugUsedPresenter extends IPresenter<IDrugUsedView> {

    void prescriptionDetail(String id);

    /**
     * Answers through IDrugUsedView.setHealthcareType.
     */
    void loadDdSourceData3(DdSourceReqEntity entity);

    void queryMedicine(MedicineQueryReq queryReq);

    void addTreatPig(TreatPigAddReq addReq);

    void addHealth(HealthySalePigAddReq addReq);
}
