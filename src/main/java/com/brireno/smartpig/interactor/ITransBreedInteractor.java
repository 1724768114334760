/*
 * Declares the TransBreed operations: finding farms, piglets and batches, reading records and
 * their details, checking piglets, adding and removing reservations, deleting record history and
 * listing piglets in a batch. Most calls wrap their payload in ApiResult, but
 * checkPigForGPStandardisation returns its result directly and pigletReserve and
 * pigletReserveDelete return plain Strings. checkPigForGPStandardisation and pigletReserve take
 * the same TransBreedSubmitReq, so one request a caller builds can serve both the check and the
 * reservation. transBreedDeleteDetail takes an array of uids, so several history rows go in one
 * call, while pigletReserveDelete takes a single uid.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.PigletInbatchListRlt;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.PigletInbatchListReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

import retrofit2.http.Path;

/**
 * Extends IInteractor from the base library, so every implementation is also of that type.
 */
public interface ITransBreedInteractor extends IInteractor {

    class Factory {
        public static ITransBreedInteractor build() {
            // Returns a new TransBreedInteractor on every call; callers that need one shared
            // instance must keep it themselves.
            return new TransBreedInteractor();
        }
    }

    /**
     * 查询转种猪场
     */
    ApiResult<TransBreedFarmResult> queryFarm(TransBreedFarmReq req)
            throws IOException, BizException;

    /**
     * 查询可转种耳号
     */
    ApiResult<TransBreedEarnockResult> multiplePiglet(
            TransBreedEarnockReq req) throws IOException, BizException;

    /**
     * 查询批次
     */
    ApiResult<TransBreedBatchQueryResult> batchnumberFind(
            TransBreedBatchQueryReq req) throws IOException, BizException;


    /**
     * 查询转种子记录
     */
    ApiResult<TransBreedRecordResult> transBreedRecord(
            TransBreedRecordReq req) throws IOException, BizException;

    /**
     * 查询转种子记录详情
     */
    ApiResult<TransBreedRecordDetailResult> transBreedRecordDetail(
            TransBreedRecordDetailReq req) throws IOException, BizException;

    /**
     * 校验仔猪是否可用
     */
    CheckPigForGPStandardisationResult checkPigForGPStandardisation(
            TransBreedSubmitReq req) throws IOException, BizException;

    /**
     * 添加预留
     */
    String pigletReserve(TransBreedSubmitReq req) throws IOException, BizException;

    /**
     * 删除预留
     */
    String pigletReserveDelete(@Path(value = "uid") String uid) throws IOException, BizException;

    /**
     * 转种子删除历史
     */
    ApiResult<String> transBreedDeleteDetail(
            String[] uids) throws IOException, BizException;

    /**
     * 查询记录耳号
     */
    ApiResult<BreedRecordEarnockResult> queryRecordEarnock(BreedRecordEarnockReq req)
            throws IOException, BizException;

    /**
     * 查询批次内仔猪列表
     */
    ApiResult<PigletInbatchListRlt> salepigInBatchList(
            PigletInbatchListReq req) throws IOException, BizException;


}
