/*
 * Declares the presenter calls behind the health-care history screen: loading one page of records,
 * loading a code-list dictionary, and deleting one record by its uid.
 */
package com.brireno.smartpig.module.input.pigHealthCare.history;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigHealthCareHistoryPresenter extends IPresenter<IPigHealthCareHistoryView> {

    void queryHealthList(HealthCarePageReq healthCarePageReq);

    void loadDdSourceData3(DdSourceReqEntity reqEntity);

    void deletePigHeathCare(String uid);

}
