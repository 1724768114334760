/*
 * The contract the record detail screen uses to request a page of batch heat details or the
 * deletion of one heat record.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail;

import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchRecordDetailPresenter extends IPresenter<IHeatWithBatchRecordDetailView>{
    void batchHeatDetailList(BatchHeatDetailsPageReq batchHeatDetailsPageReq);
    void deleteHeatData(String eventNo);
}
