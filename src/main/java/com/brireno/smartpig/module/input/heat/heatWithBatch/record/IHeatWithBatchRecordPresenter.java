/*
 * Lists the calls the record screen can make on its presenter: batch delete, paged record query,
 * data-source load and current-date fetch.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchRecordPresenter extends IPresenter<IHeatWithBatchRecordView> {
    public void deleteBatch(BatchDeleteReq batchDeleteReq);

    void queryHeatList(BatchHeatPageReq req);

    void loadDdSourceData(DdSourceReqEntity entity);

    void getCurrentDate();
}
