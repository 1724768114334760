/*
 * Provides three B-ultrasound calls: add a record, list a page of records, and list mat batch
 * items. Each builds an ApiService call, runs it through execute from AppBaseInteractor, and
 * unwraps the result with getData, so callers receive the payload alone. Failures surface as the
 * declared IOException or BizException. Each nested DataLoader takes one request type and forwards
 * it unchanged to the matching method on an interactor from IBUltrasoundInteractor.Factory.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;

import java.io.IOException;
import java.util.ArrayList;

public class BUltrasoundInteractor extends AppBaseInteractor implements IBUltrasoundInteractor{
    @Override
    public String bultrasoundAdd(BUltrasoundReq req) throws IOException, BizException {
        // getData drops the ApiResult wrapper here, so the third type argument of the matching
        // loader describes the wire type, not what this method returns.
        return execute(ApiService.Factory.build().bultrasoundAdd(req)).getData();
    }

    @Override
    public BUltrasoundPageResult bultrasoundList(BUltrasoundQueryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bultrasoundList(req)).getData();
    }

    @Override
    public ArrayList<BUltrasoundMatBatchItem> bultrasoundMatBatchList(BUltrasoundBatchQueryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bultrasoundMatBatchList(req)).getData();
    }

    /**
     * The type arguments are the request, the payload and the wrapped result. loadDataFromNetwork
     * returns the payload directly because bultrasoundAdd has already unwrapped it.
     */
    public static class BultrasoundAddDataLoader extends DataLoader<BUltrasoundReq,String,ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(BUltrasoundReq ultrasoundReq) throws Throwable {
            return IBUltrasoundInteractor.Factory.build().bultrasoundAdd(ultrasoundReq);
        }
    }

    /**
     * Forwards the query request unchanged; any paging values travel inside BUltrasoundQueryReq
     * and come back in BUltrasoundPageResult.
     */
    public static class BultrasoundListDataLoader extends DataLoader<BUltrasoundQueryReq,BUltrasoundPageResult,ApiResult<BUltrasoundPageResult>>{
        @Override
        public BUltrasoundPageResult loadDataFromNetwork(BUltrasoundQueryReq bUltrasoundQueryReq) throws Throwable {
            return IBUltrasoundInteractor.Factory.build().bultrasoundList(bUltrasoundQueryReq);
        }
    }

    /**
     * The nested ApiResult<ArrayList<BUltrasoundMatBatchItem>> argument must use the same element
     * type that bultrasoundMatBatchList returns.
     */
    public static class BultrasoundMatBatchListDataLoader extends DataLoader<BUltrasoundBatchQueryReq,ArrayList<BUltrasoundMatBatchItem>,ApiResult<ArrayList<BUltrasoundMatBatchItem>>>{
        @Override
        public ArrayList<BUltrasoundMatBatchItem> loadDataFromNetwork(BUltrasoundBatchQueryReq bUltrasoundBatchQueryReq) throws Throwable {
            return IBUltrasoundInteractor.Factory.build().bultrasoundMatBatchList(bUltrasoundBatchQueryReq);
        }
    }
}
