/*
 * Callbacks the presenter calls with a loaded page of batch heat details, or with a message once a
 * delete succeeds.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail;

import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchRecordDetailView extends IView{
    void searchRecordDetails(BatchHeatDetailsPageResult resultEntity);
    void deleteHeatData(String msg);
}
