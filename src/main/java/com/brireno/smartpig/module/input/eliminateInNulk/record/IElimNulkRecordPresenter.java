/*
 * Declares the requests the record screen's presenter handles: batch delete, paged record search
 * and fetching the current date, each answered through the matching view callback.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record;

import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElimNulkRecordPresenter extends IPresenter<IElimNulkRecordView> {

    void deleteBatch(BatchDeleteReq batchDeleteReq);

    void searchRecords(SowBatchCullsPageReq sowBatchCullsPageReq);

    void getCurrentDate();
}
