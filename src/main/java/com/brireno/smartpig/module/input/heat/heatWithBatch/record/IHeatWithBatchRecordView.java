/*
 * Lists the callbacks the presenter uses to hand back its results: the delete result, a page of
 * records, data-source entries (possibly null) and the current date.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchRecordView extends IView {
    void deleteBatch(RepeatSaveResult result);

    void searchRecords(BatchHeatPageResult result);

    void setDdSource(DdSourceResultEntity entity);

    void setCurrentDate(NowDate date);
}
