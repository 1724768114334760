/*
 * Maps cross-transfer, sale-batch, leader-selection, edit and farm-list requests onto the matching
 * ApiService endpoint and runs each one through the inherited execute, which may throw IOException
 * or BizException. Most methods pass the request through whole and return the ApiResult envelope.
 * The two delete calls and the batch list unpack fields into separate arguments, while
 * batchRelLeaderData and editAB return only the payload from getData. Each nested DataLoader
 * obtains an interactor from IDifTransSaleInteractor.Factory, calls one method and returns the
 * payload, never the envelope.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.DifNewBatchResult;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.entity.request.DifNewBatchReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.FarmListReq;

import java.io.IOException;

/**
 * Declares no fields of its own, and every method gets its service from ApiService.Factory.build()
 * at call time, so nothing here is carried between calls.
 */
public class DifTransSaleInteractor extends AppBaseInteractor implements IDifTransSaleInteractor {

    /**
     * Passes the request object unchanged and keeps the ApiResult envelope, so callers read the
     * payload with getData, as CrossBatchInfoLoader does.
     */
    @Override
    public ApiResult<DifBatchInfoResult> crossBatchInfo(DifBatchInfoReq batchInfoReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossBatchInfo(batchInfoReq));
    }

    @Override
    public ApiResult<DifNewBatchResult> crossCreateBatchNumber(DifNewBatchReq batchReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossCreateBatchNumber(batchReq));
    }

    @Override
    public ApiResult<DifInBackupResult> crossInBacklog(DifInBackupReq inBackupReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossInBacklog(inBackupReq));
    }

    @Override
    public ApiResult<DifInRecordResult> crossInRecord(DifInRecordReq recordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossInRecord(recordReq));
    }

    /**
     * The submit result is a String inside the envelope; the out-submit and both delete methods
     * use the same String typing.
     */
    @Override
    public ApiResult<String> crossInSubmit(DifInSubmitReq inSubmitReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossInSubmit(inSubmitReq));
    }

    /**
     * Only farmId and crossId from the request reach the endpoint; any other field set on the
     * DifOutDeleteReq is not sent.
     */
    @Override
    public ApiResult<String> crossOutDelete(DifOutDeleteReq outDeleteReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossOutDelete(outDeleteReq.getFarmId(), outDeleteReq.getCrossId()));
    }

    /**
     * Takes the same DifOutDeleteReq type and unpacks the same two fields as crossOutDelete,
     * differing only in the endpoint called, so a request built for one is accepted by the other
     * without complaint.
     */
    @Override
    public ApiResult<String> crossInDelete(DifOutDeleteReq outDeleteReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossInDelete(outDeleteReq.getFarmId(), outDeleteReq.getCrossId()));

    }

    @Override
    public ApiResult<DifOutRecordResult> crossOutRecord(DifOutRecordReq recordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossOutRecord(recordReq));
    }

    @Override
    public ApiResult<DifOutRecordDetailResult> crossOutRecordDetail(DifOutRecordDetailReq recordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossOutRecordDetail(recordReq));
    }

    @Override
    public ApiResult<DifInRecordDetailResult> crossInRecordDetail(DifInRecordDetailReq recordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossInRecordDetail(recordReq));
    }

    @Override
    public ApiResult<String> crossOutSubmit(DifOutSubmitReq outSubmitReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossOutSubmit(outSubmitReq));
    }

    @Override
    public ApiResult<DifCrossHouseResult> crossPigHouse(DifCrossHouseReq recordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossPigHouse(recordReq));
    }

    @Override
    public ApiResult<DifCrossHisBatQueryResult> salePigBatchInfoQuery(DifCrossHisBatQueryReq pigQueryReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().salePigBatchInfoQuery(pigQueryReq));
    }

    @Override
    public ApiResult<FarmListResult> queryFarmList(FarmListReq queryReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryFarmList(queryReq));
    }

    /**
     * Unpacks six fields into positional endpoint arguments in this order: batch code, farm id,
     * sex, batch type, backcross flag, personal-bred flag. Swapping two arguments of matching type
     * here would send values to the wrong parameter without any error. Fields beyond these six are
     * not sent.
     */
    @Override
    public ApiResult<DifInBatchResult> crossBatchList(DifInBatchReq inBatchReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().crossBatchList(inBatchReq.getBatchCode(), inBatchReq.getFarmId(),
                inBatchReq.getSex(), inBatchReq.getBatchType(), inBatchReq.isBackcrossFlag(), inBatchReq.getPersonalBredFlag()));
    }

    /**
     * Unlike most methods here, this returns the payload itself by calling getData on the executed
     * result, so the caller never sees the envelope.
     */
    @Override
    public BaseBatchRelLeaderListForSelectionRsp batchRelLeaderData(BatchRelLeaderListForSelectionReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchRelLeaderData(req)).getData();
    }

    /**
     * Also unwraps with getData and returns the String payload, which is why EditABDataLoader
     * returns this value without a second getData call.
     */
    @Override
    public String editAB(InSubmitReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editAB(req)).getData();
    }

    /**
     * Each loader from here on builds an interactor through
     * IDifTransSaleInteractor.Factory.build() on every load instead of holding one. Its third type
     * argument names the envelope type, while loadDataFromNetwork returns the payload taken from
     * that envelope.
     */
    public static class SalePigBatchInfoQueryLoader extends DataLoader<DifCrossHisBatQueryReq, DifCrossHisBatQueryResult, ApiResult<DifCrossHisBatQueryResult>> {

        @Override
        public DifCrossHisBatQueryResult loadDataFromNetwork(DifCrossHisBatQueryReq pigQueryReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().salePigBatchInfoQuery(pigQueryReq).getData();
        }
    }

    /**
     * Goes through crossBatchList above, so the six request fields are unpacked there before the
     * network call.
     */
    public static class CrossBatchListLoader extends DataLoader<DifInBatchReq, DifInBatchResult, ApiResult<DifInBatchResult>> {
        @Override
        public DifInBatchResult loadDataFromNetwork(DifInBatchReq batchReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossBatchList(batchReq).getData();
        }
    }

    public static class CrossPigHouseLoader extends DataLoader<DifCrossHouseReq, DifCrossHouseResult, ApiResult<DifCrossHouseResult>> {

        @Override
        public DifCrossHouseResult loadDataFromNetwork(DifCrossHouseReq recordReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossPigHouse(recordReq).getData();
        }
    }

    /**
     * Returns the String payload of the out-submit envelope; CrossInSubmitLoader does the same for
     * the in-submit call.
     */
    public static class CrossOutSubmitLoader extends DataLoader<DifOutSubmitReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DifOutSubmitReq outSubmitReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossOutSubmit(outSubmitReq).getData();
        }
    }

    public static class CrossInRecordDetailLoader extends DataLoader<DifInRecordDetailReq, DifInRecordDetailResult, ApiResult<DifInRecordDetailResult>> {

        @Override
        public DifInRecordDetailResult loadDataFromNetwork(DifInRecordDetailReq recordReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossInRecordDetail(recordReq).getData();
        }
    }

    public static class CrossOutRecordDetailLoader extends DataLoader<DifOutRecordDetailReq, DifOutRecordDetailResult, ApiResult<DifOutRecordDetailResult>> {

        @Override
        public DifOutRecordDetailResult loadDataFromNetwork(DifOutRecordDetailReq recordReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossOutRecordDetail(recordReq).getData();
        }
    }

    public static class CrossOutRecordLoader extends DataLoader<DifOutRecordReq, DifOutRecordResult, ApiResult<DifOutRecordResult>> {
        @Override
        public DifOutRecordResult loadDataFromNetwork(DifOutRecordReq recordReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossOutRecord(recordReq).getData();
        }
    }

    /**
     * Calls crossInDelete. CrossOutDeleteLoader below takes the same request type but calls
     * crossOutDelete, so choosing the wrong loader sends the delete to the other endpoint.
     */
    public static class CrossInDeleteLoader extends DataLoader<DifOutDeleteReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DifOutDeleteReq outDeleteReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossInDelete(outDeleteReq).getData();
        }
    }

    public static class CrossOutDeleteLoader extends DataLoader<DifOutDeleteReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DifOutDeleteReq outDeleteReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossOutDelete(outDeleteReq).getData();
        }
    }

    public static class CrossInSubmitLoader extends DataLoader<DifInSubmitReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(DifInSubmitReq inSubmitReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossInSubmit(inSubmitReq).getData();
        }
    }

    public static class CrossInRecordLoader extends DataLoader<DifInRecordReq, DifInRecordResult, ApiResult<DifInRecordResult>> {

        @Override
        public DifInRecordResult loadDataFromNetwork(DifInRecordReq recordReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossInRecord(recordReq).getData();
        }
    }

    public static class CrossInBacklogLoader extends DataLoader<DifInBackupReq, DifInBackupResult, ApiResult<DifInBackupResult>> {

        @Override
        public DifInBackupResult loadDataFromNetwork(DifInBackupReq inBackupReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossInBacklog(inBackupReq).getData();
        }
    }

    /**
     * Unwraps the new-batch result with getData; any exception from the interactor passes out
     * unchanged, since loadDataFromNetwork declares Throwable and nothing here catches.
     */
    public static class CrossCreateBatchNumberLoader extends DataLoader<DifNewBatchReq, DifNewBatchResult, ApiResult<DifNewBatchResult>> {

        @Override
        public DifNewBatchResult loadDataFromNetwork(DifNewBatchReq batchReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossCreateBatchNumber(batchReq).getData();
        }
    }

    public static class CrossBatchInfoLoader extends DataLoader<DifBatchInfoReq, DifBatchInfoResult, ApiResult<DifBatchInfoResult>> {

        @Override
        public DifBatchInfoResult loadDataFromNetwork(DifBatchInfoReq batchInfoReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().crossBatchInfo(batchInfoReq).getData();
        }
    }

    /**
     * The interactor method has already unwrapped the envelope, so its result is returned as is,
     * with no getData call here.
     */
    public static class BatchRelLeaderDataLoader extends DataLoader<BatchRelLeaderListForSelectionReq, BaseBatchRelLeaderListForSelectionRsp, ApiResult<BaseBatchRelLeaderListForSelectionRsp>> {

        @Override
        public BaseBatchRelLeaderListForSelectionRsp loadDataFromNetwork(BatchRelLeaderListForSelectionReq req) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().batchRelLeaderData(req);
        }
    }

    /**
     * Same pattern as BatchRelLeaderDataLoader: editAB already yields the String payload, which is
     * returned directly.
     */
    public static class EditABDataLoader extends DataLoader<InSubmitReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(InSubmitReq dailyQueryReq) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().editAB(dailyQueryReq);
        }
    }

    /**
     * Throws whatever queryFarmList throws, including IOException and BizException, up to the
     * DataLoader base, since nothing here catches.
     */
    public static class QueryFarmListLoader extends DataLoader<FarmListReq, FarmListResult, ApiResult<FarmListResult>> {

        @Override
        public FarmListResult loadDataFromNetwork(FarmListReq param) throws Throwable {
            return IDifTransSaleInteractor.Factory.build().queryFarmList(param).getData();
        }
    }
}
