/*
 * Declares blocking feeding calls: save and delete feeding, batch lists, record pages and details,
 * materiels, sale-pig batches, a pre-save check, fuzzy batch search and a feeding calendar. Only
 * saveFeeding and delFeeding wrap their result in an ApiResult; the other methods return the
 * payload itself. Every method may throw IOException or BizException. Several request and result
 * types are the same ones IFeedInteractor uses for boars and sows.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IFeedFinishPigInteractor extends IInteractor {

    ApiResult<String> saveFeeding(SaveFeedingReq req) throws IOException, BizException;

    /**
     * A feeding is addressed here by the pair of houseCode and batchCode, not by a single code.
     */
    ApiResult<String> delFeeding(String houseCode, String batchCode) throws IOException, BizException;

    /**
     * getSalePigFeedingBatches takes the same GetFeedingBatchsReq but returns a different result
     * type.
     */
    GetFeedingBatchsReqResult getFeedingBatchList(GetFeedingBatchsReq getFeedingBatchsReq) throws IOException, BizException;

    /**
     * Takes the same request type as IFeedInteractor.getBoarAndSowsFeedingRecords.
     */
    GetBoarAndSowsFeedingRecordsResult getFeedingRecords(GetBoarAndSowsFeedingRecordsReq req) throws IOException, BizException;

    /**
     * Looks up details by a single code string.
     */
    GetBoarAndSowsFeedingRecordDetailsResult getFeedingRecordDetails(String code) throws IOException, BizException;

    GetBoarAndSowsFeedingMaterielsResult getFeedingMateriels(GetFeedingMaterielsReq req) throws IOException, BizException;

    RespSalePigFeedBathchInfoBeans getSalePigFeedingBatches(GetFeedingBatchsReq getFeedingBatchsReq) throws IOException, BizException;

    /**
     * Sends a ReqCheckFeedBean and returns the RespCheckFeedBean produced for it.
     */
    RespCheckFeedBean preSaveFeeding(ReqCheckFeedBean reqCheckFeedBean) throws IOException, BizException;

    BatchInfoResult2 fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req) throws IOException, BizException;

    GetFeedingCalendarRsp getFeedingCalendar(GetFeedingCalendarReq req) throws IOException, BizException;

    class Factory{
        public static IFeedFinishPigInteractor build(){
            // Each call constructs a new FeedFinishPigInteractor.
            return new FeedFinishPigInteractor();
        }
    }
}
