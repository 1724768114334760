/*
 * Declares the requests the transfer-in record list screen can send to its presenter: load
 * records, load farms, query batches and delete a record.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record;

import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifTransInRecordPresenter extends IPresenter<IDifTransInRecordView> {

    void crossInRecord(DifInRecordReq req);

    void queryFarmList(FarmListReq req);

    void queryBatch(DifCrossHisBatQueryReq difCrossHisBatQueryReq);


    /**
     * The delete request reuses the same request type as the transfer-out screens.
     */
    void crossInDelete(DifOutDeleteReq req);

}
