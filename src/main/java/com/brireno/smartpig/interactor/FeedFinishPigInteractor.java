/*
 * Wraps the finishing-pig feeding endpoints of ApiService: deleting a feeding, listing feeding
 * batches and materials, listing records and their details, checking before a save, saving, fuzzy
 * batch search, sale-pig batches and the feeding calendar. Each method builds a service through
 * ApiService.Factory and runs the call through the inherited execute. Delete and save return the
 * ApiResult envelope as is; every other method unwraps it with getData. The nested DataLoader
 * subclasses hold no state. On each call they get an interactor from
 * IFeedFinishPigInteractor.Factory and pass their single argument to the matching interface
 * method.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.module.input.newFeed.bean.ReqCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.bean.RespCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;

import java.io.IOException;
import java.util.HashMap;

public class FeedFinishPigInteractor extends AppBaseInteractor implements IFeedFinishPigInteractor {
    /**
     * Returns the whole ApiResult instead of calling getData, so the caller gets the response
     * envelope. IOException and BizException from execute are declared and not caught, so they
     * reach the caller unchanged.
     */
    @Override
    public ApiResult<String> delFeeding(String uid, String batchCode) throws IOException, BizException {
        return execute(ApiService.Factory.build().delFeeding(uid, batchCode));
    }

    /**
     * The ApiResult is reduced to its data with getData. No check is made here on what that data
     * holds.
     */
    @Override
    public GetFeedingBatchsReqResult getFeedingBatchList(GetFeedingBatchsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingBatchList(req)).getData();
    }

    @Override
    public GetBoarAndSowsFeedingMaterielsResult getFeedingMateriels(GetFeedingMaterielsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingMateriels(req)).getData();
    }

    @Override
    public GetBoarAndSowsFeedingRecordDetailsResult getFeedingRecordDetails(String recordId) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingRecordDetails(recordId)).getData();
    }

    @Override
    public GetBoarAndSowsFeedingRecordsResult getFeedingRecords(GetBoarAndSowsFeedingRecordsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingRecords(req)).getData();
    }

    /**
     * Like delFeeding, this keeps the ApiResult envelope instead of unwrapping it, so the caller
     * reads the outcome from the envelope.
     */
    @Override
    public ApiResult<String> saveFeeding(SaveFeedingReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveFeeding(req));
    }

    /**
     * Takes the same ReqCheckFeedBean that PreSaveFeedingLoader forwards and returns the unwrapped
     * RespCheckFeedBean.
     */
    @Override
    public RespCheckFeedBean preSaveFeeding(ReqCheckFeedBean bean) throws IOException, BizException {
        return execute(ApiService.Factory.build().preSaveFeeding(bean)).getData();
    }

    @Override
    public BatchInfoResult2 fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().fuzzySearchBatchByPage(req)).getData();
    }






    /**
     * Shares the GetFeedingBatchsReq request type with getFeedingBatchList. It calls a different
     * service method and returns RespSalePigFeedBathchInfoBeans.
     */
    @Override
    public RespSalePigFeedBathchInfoBeans getSalePigFeedingBatches(GetFeedingBatchsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getSalePigFeedingBatches(req)).getData();
    }

    @Override
    public GetFeedingCalendarRsp getFeedingCalendar(GetFeedingCalendarReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFeedingCalendar(req)).getData();
    }

    /**
     * Follows the load pattern used by most loaders here: request type first, result type second,
     * Void third. Only loadDataFromNetwork is overridden.
     */
    public static class GetFeedingCalendarLoader extends DataLoader<GetFeedingCalendarReq, GetFeedingCalendarRsp,Void>{
        @Override
        public GetFeedingCalendarRsp loadDataFromNetwork(GetFeedingCalendarReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getFeedingCalendar(req);
        }
    }

    public static class FuzzySearchBatchByPageLoader extends DataLoader<FuzzySearchBatchByPageReq,BatchInfoResult2,Void>{

        @Override
        public BatchInfoResult2 loadDataFromNetwork(FuzzySearchBatchByPageReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().fuzzySearchBatchByPage(req);
        }
    }

    /**
     * Swaps the slot use of the load loaders: Void first, the request second and the ApiResult
     * third. It overrides saveDataToNetwork instead of loadDataFromNetwork.
     */
    public static class SaveFeedingLoader extends DataLoader<Void,SaveFeedingReq,ApiResult<String>>{


        @Override
        public ApiResult<String> saveDataToNetwork(SaveFeedingReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().saveFeeding(req);
        }
    }
    public static class GetFeedingRecordsLoader extends DataLoader<GetBoarAndSowsFeedingRecordsReq,GetBoarAndSowsFeedingRecordsResult,Void>{

        @Override
        public GetBoarAndSowsFeedingRecordsResult loadDataFromNetwork(GetBoarAndSowsFeedingRecordsReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getFeedingRecords(req);
        }
    }

    /**
     * The request is the bare record id string, passed unchanged to getFeedingRecordDetails.
     */
    public static class GetFeedingRecordDetailsLoader extends DataLoader<String,GetBoarAndSowsFeedingRecordDetailsResult,Void>{

        @Override
        public GetBoarAndSowsFeedingRecordDetailsResult loadDataFromNetwork(String req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getFeedingRecordDetails(req);
        }
    }

    public static class GetFeedingMaterielsLoader extends DataLoader<GetFeedingMaterielsReq,GetBoarAndSowsFeedingMaterielsResult,Void>{

        @Override
        public GetBoarAndSowsFeedingMaterielsResult loadDataFromNetwork(GetFeedingMaterielsReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getFeedingMateriels(req);
        }
    }

    /**
     * Takes the same request type as GetFeedingBatchListLoader; the two differ only in which
     * interactor method they call and in their result type.
     */
    public static class GetSaleFeedingBatchListLoader extends DataLoader<GetFeedingBatchsReq,RespSalePigFeedBathchInfoBeans,Void>{

        @Override
        public RespSalePigFeedBathchInfoBeans loadDataFromNetwork(GetFeedingBatchsReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getSalePigFeedingBatches(req);
        }
    }

    public static class GetFeedingBatchListLoader extends DataLoader<GetFeedingBatchsReq,GetFeedingBatchsReqResult,Void>{

        @Override
        public GetFeedingBatchsReqResult loadDataFromNetwork(GetFeedingBatchsReq req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().getFeedingBatchList(req);
        }
    }

    public static class PreSaveFeedingLoader extends DataLoader<ReqCheckFeedBean, RespCheckFeedBean,Void>{

        @Override
        public RespCheckFeedBean loadDataFromNetwork(ReqCheckFeedBean req) throws Throwable {
            return IFeedFinishPigInteractor.Factory.build().preSaveFeeding(req);
        }
    }

    /**
     * The deletion runs through loadDataFromNetwork and takes its two arguments from a string map,
     * not from a request object.
     */
    public static class DelFeedingLoader extends DataLoader<HashMap<String, String>, ApiResult<String>,Void>{

        @Override
        public ApiResult<String> loadDataFromNetwork(HashMap<String, String > params) throws Throwable {
                // The keys must be exactly "uid" and "batchCode". A missing key gives null from
                // HashMap.get, and that null is passed on to delFeeding. A null map throws
                // NullPointerException here. Example: {uid=u1, batchCode=b7} becomes
                // delFeeding("u1", "b7").
                String uid=params.get("uid");
                String batchCode=params.get("batchCode");
            return IFeedFinishPigInteractor.Factory.build().delFeeding(uid,batchCode);
        }
    }




}
