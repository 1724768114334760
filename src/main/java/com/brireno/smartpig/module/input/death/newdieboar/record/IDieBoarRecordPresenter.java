/*
 * Operations the record list screen asks its presenter for: loading records, loading Dd source
 * data, deleting one record by id, and fetching the current date.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.DieBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDieBoarRecordPresenter extends IPresenter<IDieBoarRecordView> {
    void getDieBoarList(DieBoarReq req);

    void loadDdSourceData(DdSourceReqEntity reqEntity);

    void deleteDieBoar(String id);

    void getCurrentDate();
}
