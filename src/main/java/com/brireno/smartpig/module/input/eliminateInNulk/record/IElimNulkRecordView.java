/*
 * Callbacks through which the presenter returns results: the batch-delete outcome, a page of
 * search results and the current date, each called on its load's success.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkRecordView extends IView {

    void deleteBatch(RepeatSaveResult repeatSaveResult);

    void searchRecords(SowBatchCullsPageResult sowBatchCullsPageResult);

    void setCurrentDate(NowDate nowDate);
}
