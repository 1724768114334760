/*
 * Wraps the sow batch culls endpoints of ApiService for callers that want the payload rather than
 * the envelope. Each interface method gets a service from ApiService.Factory, hands its request to
 * one endpoint, runs the call through the inherited execute and returns what getData gives back.
 * ageCheckInfos goes one step further and returns only a flag. Each nested DataLoader overrides
 * loadDataFromNetwork to get an IElimNulkInteractor from its Factory and call the matching method,
 * so loaders never reach ApiService directly. IOException and BizException from execute pass
 * unchanged through loaders, which declare Throwable.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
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

public class ElimNulkInteractor extends AppBaseInteractor implements IElimNulkInteractor{
    /**
     * Its first two type arguments match the request and return type of loadDataFromNetwork. It
     * returns the String that postPigs unwraps, not the ApiResult.
     */
    public static class PostPigsDataLoader extends DataLoader<SearchBatchsReq,String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(SearchBatchsReq searchBatchsReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().postPigs(searchBatchsReq);
        }
    }

    @Override
    public String postPigs(SearchBatchsReq searchBatchsReq) throws IOException, BizException {
        // Sends the same SearchBatchsReq type that searchBatchInfos uses, but to the postPigs
        // endpoint, and yields a plain String.
        return execute(ApiService.Factory.build().postPigs(searchBatchsReq)).getData();
    }

    /**
     * Takes the pig info page request but yields a Boolean, because ageCheckInfos reduces the
     * response to a single flag.
     */
    public static class AgeCheckDataLoader extends DataLoader<SowBatchCullsPigInfoPageReq,Boolean, ApiResult<Boolean>>{

        @Override
        public Boolean loadDataFromNetwork(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().ageCheckInfos(sowBatchCullsPigInfoPageReq);
        }
    }

    /**
     * The request carries a uid and a force flag, and deleteBatch forwards only those two values.
     */
    public static class DeleteBatchDataLoader extends DataLoader<BatchDeleteReq,RepeatSaveResult, ApiResult<RepeatSaveResult>>{

        @Override
        public RepeatSaveResult loadDataFromNetwork(BatchDeleteReq batchDeleteReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().deleteBatch(batchDeleteReq);
        }
    }

    public static class SearchBatchInfosDataLoader extends DataLoader<SearchBatchsReq,SearchBatchsResult,ApiResult<SearchBatchsResult>>{

        @Override
        public SearchBatchsResult loadDataFromNetwork(SearchBatchsReq searchBatchsReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().searchBatchInfos(searchBatchsReq);
        }
    }

    /**
     * Keyed by a bare id string rather than a request object. It mirrors deleteBatchSomeOne, which
     * removes one entry instead of a whole batch.
     */
    public static class DeleteBatchSomeOneDataLoader extends DataLoader<String, String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IElimNulkInteractor.Factory.build().deleteBatchSomeOne(id);
        }
    }

    /**
     * Detail page of one culls record. SearchRecordsDataLoader below returns the paged list of
     * records.
     */
    public static class SearchRecordDetailsDataLoader extends DataLoader<SowBatchCullsDetailsPageReq,SowBatchCullsDetailsPageResult,ApiResult<SowBatchCullsDetailsPageResult>>{

        @Override
        public SowBatchCullsDetailsPageResult loadDataFromNetwork(SowBatchCullsDetailsPageReq sowBatchCullsDetailsPageReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().searchRecordDetails(sowBatchCullsDetailsPageReq);
        }
    }

    public static class SearchRecordsDataLoader extends DataLoader<SowBatchCullsPageReq,SowBatchCullsPageResult,ApiResult<SowBatchCullsPageResult>>{

        @Override
        public SowBatchCullsPageResult loadDataFromNetwork(SowBatchCullsPageReq sowBatchCullsPageReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().searchRecords(sowBatchCullsPageReq);
        }
    }

    public static class QueryPigInfosDataLoader extends DataLoader<SowBatchCullsPigInfoPageReq,SowBatchCullsPigInfoPageResult,ApiResult<SowBatchCullsPigInfoPageResult>>{

        @Override
        public SowBatchCullsPigInfoPageResult loadDataFromNetwork(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().queryPigInfos(sowBatchCullsPigInfoPageReq);
        }
    }

    /**
     * Same request and result types as QueryPigInfosDataLoader, but it calls checkPigsState, so
     * the two loaders reach different endpoints.
     */
    public static class CheckPigsStateDataLoader extends DataLoader<SowBatchCullsPigInfoPageReq, SowBatchCullsPigInfoPageResult,ApiResult<SowBatchCullsPigInfoPageResult>>{

        @Override
        public SowBatchCullsPigInfoPageResult loadDataFromNetwork(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws Throwable {
            return IElimNulkInteractor.Factory.build().checkPigsState(sowBatchCullsPigInfoPageReq);
        }
    }

    @Override
    public RepeatSaveResult deleteBatch(BatchDeleteReq batchDeleteReq) throws IOException, BizException {
        // The BatchDeleteReq object itself is never sent. Its uid and forceFlag become two
        // separate arguments, in that order, to match the endpoint's parameters.
        return execute(ApiService.Factory.build().deleteBatch(batchDeleteReq.getUid(),batchDeleteReq.getForceFlag())).getData();
    }

    @Override
    public SearchBatchsResult searchBatchInfos(SearchBatchsReq searchBatchsReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchBatchInfos(searchBatchsReq)).getData();
    }

    @Override
    public String deleteBatchSomeOne(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteBatchSomeOne(id)).getData();
    }

    @Override
    public SowBatchCullsDetailsPageResult searchRecordDetails(SowBatchCullsDetailsPageReq sowBatchCullsDetailsPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchRecordDetails(sowBatchCullsDetailsPageReq)).getData();
    }

    @Override
    public SowBatchCullsPageResult searchRecords(SowBatchCullsPageReq sowBatchCullsPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchRecords(sowBatchCullsPageReq)).getData();
    }

    @Override
    public SowBatchCullsPigInfoPageResult queryPigInfos(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPigInfos(sowBatchCullsPigInfoPageReq)).getData();
    }

    @Override
    public Boolean ageCheckInfos(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws IOException, BizException {
        // The endpoint is ageCheckDetails, and its payload must be non-null here, because
        // isCheckResult is called on it straight away to give the Boolean.
        return execute(ApiService.Factory.build().ageCheckDetails(sowBatchCullsPigInfoPageReq)).getData().isCheckResult();
    }

    @Override
    public SowBatchCullsPigInfoPageResult checkPigsState(SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq) throws IOException, BizException {
        // Shares its signature with queryPigInfos, but posts to the checkPigsState endpoint.
        return execute(ApiService.Factory.build().checkPigsState(sowBatchCullsPigInfoPageReq)).getData();
    }
}
