/*
 * Presenter contract for the submit screen, with four requests: adding a health record, loading
 * source data, querying medicine and listing health records by reconNo.
 */
package com.brireno.smartpig.module.input.pigHealthCare.submit;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISubmitDrugPresenter extends IPresenter<ISubmitDrugView> {

    void addHealth(HealthCareNewReq req);

    void loadDdSourceData3(DdSourceReqEntity reqEntity);

    void queryMedicine(MedicineQueryReq req);

    void queryHealthList(String reconNo);
}
