/*
 * Declares five back-fat test operations: add, pig info lookup, feed amount query, paged list and
 * delete. Every result is wrapped in ApiResult, so callers unwrap the payload themselves. Every
 * method also declares IOException and BizException. Factory.build supplies the implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;

import java.io.IOException;

public interface IBackFatTestInteractor {
    ApiResult<String> backFatTestAdd(BackFatTestReq backFatTestReq)throws IOException, BizException;

    ApiResult<BackFatTestPigPageResult> backFatTestPigInfo(BackFatTestPigQueryPageReq backFatTestPigQueryPageReq)throws IOException, BizException;

    /**
     * The feed amount comes back as a boxed Float inside ApiResult, so the caller unwraps and
     * unboxes it.
     */
    public ApiResult<Float> queryFeedAmount(FeedAmountQueryReq feedAmountQueryReq)throws IOException, BizException;
    
    public ApiResult<BackFatTestPageRsp> backFatTestList(BackFatTestPageReq backFatTestPageReq)throws IOException, BizException;

    /**
     * Deletion is keyed by a single String id, not a request object like the other four
     * operations.
     */
    ApiResult<String> backFatTestDel(String id)throws IOException, BizException;

    class Factory {
        /**
         * Returns a fresh BackFatTestInteractor per call with no shared state.
         */
        public static IBackFatTestInteractor build() {
            return new BackFatTestInteractor();
        }
    }
}
