/*
 * Calls the history screen makes on its presenter; each answers asynchronously through
 * IHealthySalePigHistoryView rather than by a return value.
 */
package com.brireno.smartpig.module.input.healthsale.history;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHealthySalePigHistoryPresenter extends IPresenter<IHealthySalePigHistoryView> {
    void loadDdSourceData3(DdSourceReqEntity report);

    void deleteHealth(String id);

    void getHealthList(HealthySalePigListReq healthySalePigReq);
}
