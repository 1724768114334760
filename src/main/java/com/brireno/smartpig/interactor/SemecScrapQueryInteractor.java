/*
 * Handles semen scrap records: listing plans, adding, querying single and batch info and history,
 * editing and deleting batches, and reading exceed-day data, each with one ApiService call run
 * through the inherited execute. Every interactor method returns the full ApiResult wrapper, so
 * the nested loaders call getData() themselves before returning to DataLoader. Most loaders reach
 * these methods through Factory.build(), but QuerySemecScrapDataLoader goes to
 * IQueryPlansInteractor with a WaitListReqEntity. Interactor method names and ApiService endpoint
 * names do not always line up, so check each call when tracing a request.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.base.SemecScrapQueryRunnable;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemecBatchResult;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.SemecBatchReq;
import com.brireno.smartpig.entity.request.SemecScrapQueryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;

import java.io.IOException;

public class SemecScrapQueryInteractor extends AppBaseInteractor implements ISemecScrapQueryInteractor {

    @Override
    public ApiResult<SemecScrapQueryRunnable> queryPlansList(SemecScrapQueryResult result) throws IOException, BizException {
        // Sends the request to loadSemecOutInfo, and the wrapped payload type is
        // SemecScrapQueryRunnable.
        return execute(ApiService.Factory.build().loadSemecOutInfo(result));
    }

    @Override
    public ApiResult<String> addSemecScrap(AddSemecScrapResult runnable) throws IOException, BizException {
        // Posts to addSemecOutInfo; AddSemecScrapDataLoader reads the String payload through
        // getData().
        return execute(ApiService.Factory.build().addSemecOutInfo(runnable));
    }

    @Override
    public ApiResult<QuerySemecInfo> querySemecInfo(SemecScrapReq req) throws IOException, BizException {
        // Calls querySemecOutInfo, while querySemecBatch below calls ApiService's querySemecInfo,
        // so the two names cross over.
        return execute(ApiService.Factory.build().querySemecOutInfo(req));
    }

    @Override
    public ApiResult<SemecBatchResult> querySemecBatch(SemecBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySemecInfo(req));
    }

    @Override
    public ApiResult<SemenScrapHistoryResult> querySemecHistory(SemenScrapHistoryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySemecHistoryInfo(req));
    }

    @Override
    public ApiResult<QuerySemecInfo> querySemecBatchInfo(SemecScrapReq req) throws IOException, BizException {
        // Same request and payload types as querySemecInfo, but it goes to the separate batch info
        // endpoint.
        return execute(ApiService.Factory.build().querySemecBatchInfo(req));
    }

    @Override
    public ApiResult<String> delSemecScrapBatchInfo(String req) throws IOException, BizException {
        // Sends only an id string, and DelSemecBatchInfoDataLoader passes its input here
        // unchanged.
        return execute(ApiService.Factory.build().delSemecBatchInfo(req));
    }

    @Override
    public ApiResult<String> editSemecScrapBatchInfo(SemenScrapEditReq editHistoryResult) throws IOException, BizException {
        // Returns a String payload, unlike editSemecInfo, which returns a QuerySemecInfo.
        return execute(ApiService.Factory.build().editSemecBatchInfo(editHistoryResult));
    }

    @Override
    public ApiResult<GetSemenExceedDaysResult> getSemenExceedDays(String req) throws IOException, BizException {
        // Takes a single string, unlike the GetSemenScrapListDataInput overload that
        // QueryWarningsInteractor uses.
        return execute(ApiService.Factory.build().getSemenExceedDays(req));
    }

    @Override
    public ApiResult<QuerySemecInfo> editSemecInfo(EditHistoryResult editHistoryResult) throws IOException, BizException {
        // Calls editSemecOutInfo and wraps a QuerySemecInfo, the same payload type the info
        // queries return.
        return execute(ApiService.Factory.build().editSemecOutInfo(editHistoryResult));
    }

    public static class AddSemecScrapDataLoader extends DataLoader<AddSemecScrapResult, String,ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(AddSemecScrapResult addSemecScrapResult) throws Throwable {
            return Factory.build().addSemecScrap(addSemecScrapResult).getData();
        }
    }

    public static class QuerySemecScrapDataLoader extends DataLoader<WaitListReqEntity, WaitListResultEntity,ApiResult<WaitListResultEntity>> {

        @Override
        public WaitListResultEntity loadDataFromNetwork(WaitListReqEntity waitListReqEntity) throws Throwable {
            // Delegates to another interactor, so this loader's input and output types follow
            // IQueryPlansInteractor rather than this class.
            return IQueryPlansInteractor.Factory.build().queryPlansList(waitListReqEntity).getData();
        }
    }

    public static class QuerySemecInfoDataLoader extends DataLoader<SemecScrapReq, QuerySemecInfo,ApiResult<QuerySemecInfo>> {

        @Override
        public QuerySemecInfo loadDataFromNetwork(SemecScrapReq queryHistorySemecReq) throws Throwable {
            return Factory.build().querySemecInfo(queryHistorySemecReq).getData();
        }
    }

    public static class QuerySemecBatchInfoDataLoader extends DataLoader<SemecScrapReq, QuerySemecInfo,ApiResult<QuerySemecInfo>> {

        @Override
        public QuerySemecInfo loadDataFromNetwork(SemecScrapReq queryHistorySemecReq) throws Throwable {
            return Factory.build().querySemecBatchInfo(queryHistorySemecReq).getData();
        }
    }

    public static class QuerySemecHistoryInfoDataLoader extends DataLoader<SemenScrapHistoryReq, SemenScrapHistoryResult,ApiResult<SemenScrapHistoryResult>> {

        @Override
        public SemenScrapHistoryResult loadDataFromNetwork(SemenScrapHistoryReq queryHistorySemecReq) throws Throwable {
            return Factory.build().querySemecHistory(queryHistorySemecReq).getData();
        }
    }

    public static class DelSemecBatchInfoDataLoader extends DataLoader<String, String,ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            // The id goes straight through, and the String payload is returned after unwrapping.
            return Factory.build().delSemecScrapBatchInfo(id).getData();
        }
    }

    public static class EditSemecBatchInfoDataLoader extends DataLoader<SemenScrapEditReq, String,ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(SemenScrapEditReq editHistoryResult) throws Throwable {
            return Factory.build().editSemecScrapBatchInfo(editHistoryResult).getData();
        }
    }
    
    public static class EditSemecScrapDataLoader extends DataLoader<EditHistoryResult, QuerySemecInfo,ApiResult<QuerySemecInfo>> {

        @Override
        public QuerySemecInfo loadDataFromNetwork(EditHistoryResult editHistoryResult) throws Throwable {
            // Returns the QuerySemecInfo payload from the edit response.
            return Factory.build().editSemecInfo(editHistoryResult).getData();
        }
    }

    public static class GetSemenExceedDaysDataLoader extends DataLoader<String, GetSemenExceedDaysResult,ApiResult<GetSemenExceedDaysResult>> {

        @Override
        public GetSemenExceedDaysResult loadDataFromNetwork(String id) throws Throwable {
            // Any IOException or BizException from the interactor passes out through the Throwable
            // that loadDataFromNetwork declares.
            return Factory.build().getSemenExceedDays(id).getData();
        }
    }
}
