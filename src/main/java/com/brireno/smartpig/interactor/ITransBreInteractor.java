/*
 * Declares the TransBre operations: listing records, adding, editing and deleting them, and
 * looking up batches and earnocks. Every call wraps its payload in ApiResult and may throw
 * IOException or BizException. queryBatch and fuzzyTransBreBatch both yield TransBreBatchResult
 * and differ only in their request type.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.entity.request.TransBreFuzzyBatchReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ITransBreInteractor extends IInteractor {
    class Factory {
        public static ITransBreInteractor build() {
            return new TransBreInteractor();
        }
    }

    ApiResult<TransBreListResult> getTransList(TransBreListReq listeq)
            throws IOException, BizException;

    ApiResult<String> addTransBre(TransBreAddReq addReq)
            throws IOException, BizException;

    /**
     * Deletes by the id string alone, while editing needs the full TransBreEditReq.
     */
    ApiResult<String> deleteTransBre(String addid)
            throws IOException, BizException;

    ApiResult<String> editTransBre(TransBreEditReq editReq)
            throws IOException, BizException;

    ApiResult<TransBreBatchResult> queryBatch(TransBreBatchReq transBreBatchReq)
            throws IOException, BizException;

    ApiResult<TransBreEarnockResult> queryTransBreEarnock(
            TransBreEarnockReq req) throws IOException, BizException;

    /**
     * Returns the same TransBreBatchResult as queryBatch, so the same code can handle both
     * results.
     */
    ApiResult<TransBreBatchResult> fuzzyTransBreBatch(
            TransBreFuzzyBatchReq req) throws IOException, BizException;

}
