/*
 * Provides back-fat test calls: query pig info pages, list test pages, delete a test by earnock,
 * add a test, and query a feed amount. Unlike BUltrasoundInteractor, the interface methods here
 * return the whole ApiResult from execute and leave the payload inside it. Each nested loader
 * builds an interactor through IBackFatTestInteractor.Factory, calls the matching method and
 * returns getData, so unwrapping happens in the loader. Any other fields of ApiResult are
 * therefore visible to direct callers of the interactor but not to DataLoader users.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;

import java.io.IOException;

public class BackFatTestInteractor extends BaseInteractor implements IBackFatTestInteractor{
    @Override
    public ApiResult<BackFatTestPigPageResult> backFatTestPigInfo(BackFatTestPigQueryPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().backFatTestPigInfo(req));
    }

    @Override
    public ApiResult<BackFatTestPageRsp> backFatTestList(BackFatTestPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().backFatTestList(req));
    }

    @Override
    public ApiResult<String> backFatTestDel(String earnock) throws IOException, BizException {
        // Delete takes a bare earnock string rather than a request object, which is why its
        // loader's input type is String.
        return execute(ApiService.Factory.build().backFatTestDel(earnock));
    }

    @Override
    public ApiResult<String> backFatTestAdd(BackFatTestReq backFatTestReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().backFatTestAdd(backFatTestReq));
    }

    @Override
    public ApiResult<Float> queryFeedAmount(FeedAmountQueryReq feedAmountQueryReq) throws IOException, BizException {
        // The payload is a boxed Float, so a caller that unboxes it to float must first handle a
        // null payload.
        return execute(ApiService.Factory.build().queryFeedAmount(feedAmountQueryReq));
    }

    public static class BackFatTestPigInfoLoader extends DataLoader<BackFatTestPigQueryPageReq,BackFatTestPigPageResult,ApiResult<BackFatTestPigPageResult>>{

        @Override
        public BackFatTestPigPageResult loadDataFromNetwork(BackFatTestPigQueryPageReq backFatTestPigQueryPageReq) throws Throwable {
            // getData strips the ApiResult wrapper; only the page result reaches the DataLoader.
            return IBackFatTestInteractor.Factory.build().backFatTestPigInfo(backFatTestPigQueryPageReq).getData();
        }
    }
    public static class BackFatTestListLoader extends DataLoader<BackFatTestPageReq,BackFatTestPageRsp,ApiResult<BackFatTestPageRsp>>{

        @Override
        public BackFatTestPageRsp loadDataFromNetwork(BackFatTestPageReq backFatTestPageReq) throws Throwable {
            return IBackFatTestInteractor.Factory.build().backFatTestList(backFatTestPageReq).getData();
        }
    }

    /**
     * Input and output are both String: the earnock goes in, and whatever string payload the
     * delete call returns comes out.
     */
    public static class BackFatTestDelLoader extends DataLoader<String,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(String earnock) throws Throwable {
            return IBackFatTestInteractor.Factory.build().backFatTestDel(earnock).getData();
        }
    }

    /**
     * Forwards the whole BackFatTestReq unchanged and returns the server's string payload.
     */
    public static class BackFatTestAddLoader extends DataLoader<BackFatTestReq,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(BackFatTestReq backFatTestReq) throws Throwable {
            return IBackFatTestInteractor.Factory.build().backFatTestAdd(backFatTestReq).getData();
        }
    }
    /**
     * Returning a boxed Float lets a null payload pass through here without an unboxing exception.
     */
    public static class QueryFeedAmountLoader extends DataLoader<FeedAmountQueryReq,Float,ApiResult<Float>>{

        @Override
        public Float loadDataFromNetwork(FeedAmountQueryReq feedAmountQueryReq) throws Throwable {
            return IBackFatTestInteractor.Factory.build().queryFeedAmount(feedAmountQueryReq).getData();
        }
    }

}
