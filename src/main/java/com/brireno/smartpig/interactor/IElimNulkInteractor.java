/*
 * Declares blocking calls over the SowBatchCulls records: paged record search, record details, pig
 * info queries, batch search, age and pig-state checks, posting pigs, and deleting a batch or a
 * single cull. Every method returns its payload directly, with no ApiResult wrapper, and may throw
 * IOException or BizException. Unlike most interactors beside it, it does not extend IInteractor.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;

import java.io.IOException;

public interface IElimNulkInteractor {
    SowBatchCullsPageResult searchRecords(SowBatchCullsPageReq sowBatchCullsPageReq)throws IOException, BizException;
    SowBatchCullsDetailsPageResult searchRecordDetails(SowBatchCullsDetailsPageReq sowBatchCullsDetailsPageReq) throws IOException, BizException;
    SowBatchCullsPigInfoPageResult queryPigInfos(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws IOException, BizException;
    SearchBatchsResult searchBatchInfos(SearchBatchsReq searchBatchsReq) throws IOException, BizException;
    /**
     * Takes the same request type as queryPigInfos. The result is a boxed Boolean, so unboxing a
     * null return would throw NullPointerException.
     */
    Boolean ageCheckInfos(SowBatchCullsPigInfoPageReq pigInfoPageReq) throws IOException, BizException;
    /**
     * Reuses SowBatchCullsPigInfoPageReq and returns the same page type as queryPigInfos.
     */
    SowBatchCullsPigInfoPageResult checkPigsState(SowBatchCullsPigInfoPageReq pigInfoPageReq) throws IOException, BizException;
    /**
     * Takes the same SearchBatchsReq that searchBatchInfos takes.
     */
    String postPigs(SearchBatchsReq searchBatchsReq) throws IOException, BizException;
    RepeatSaveResult deleteBatch(BatchDeleteReq batchDeleteReq) throws IOException, BizException;
    String deleteBatchSomeOne( String cullCode) throws IOException, BizException;
    class Factory{
        public static IElimNulkInteractor build(){
            // Each call constructs a new ElimNulkInteractor.
            return new ElimNulkInteractor();
        }
    }
}
