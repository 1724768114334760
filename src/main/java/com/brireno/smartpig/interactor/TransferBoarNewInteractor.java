/*
 * Wraps the farm server's boar-transfer and transfer-confirmation endpoints for the app. Each
 * instance method obtains the API service from ApiService.Factory.build(), passes the request on,
 * and hands the service call to the inherited execute. Some methods return the resulting ApiResult
 * whole, while others return only its getData() payload, so callers must know which shape they
 * get. The nested DataLoader subclasses are the second layer: each loadDataFromNetwork gets an
 * interactor from ITransferBoarNewInteractor.Factory.build(), calls the matching method, and
 * unwraps with getData() only where that method still returns an ApiResult. Any IOException or
 * BizException raised below passes straight up to the caller.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.BornHistroyDeleteReq;
import com.brireno.smartpig.entity.request.DeleteConfirmTransferItemReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.entity.request.UpcomingReq;

import java.io.IOException;
import java.util.List;

/**
 *  转种猪
 */

public class TransferBoarNewInteractor extends BaseInteractor implements ITransferBoarNewInteractor {


    /**
     * Returns only the String payload of the submit response, so SubmitTransferBoarLoader passes
     * the value on without unwrapping it again.
     */
    @Override
    public String submitTransferBoar(TransBoarSubmitReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().submitTransferBoar(req)).getData();
    }

    /**
     * Returns the whole ApiResult, and SowUnableToFarrWarnLoader extracts the entity with
     * getData().
     */
    @Override
    public ApiResult<SowUnableToFarrWarnEntity> sowUnableToFarrWarn(DifOutBoarEarnockReq req)throws IOException, BizException{
        return execute(ApiService.Factory.build().sowUnableToFarrWarn(req));
    }
    @Override
    public ApiResult<TransBoarRecordDetailResult> transferBoarRecordDetail(TransBoarRecordDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferBoarRecordDetail(req));
    }

    /**
     * Expects an array of at least two elements: param[0] becomes the service's first argument and
     * param[1] its second, and any further elements are ignored. A null array throws
     * NullPointerException and a shorter one throws ArrayIndexOutOfBoundsException before any
     * request is made.
     */
    @Override
    public ApiResult<String> transferBoarDeleteDetail(String[] param) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferBoarDeleteDetail(param[0],param[1]));
    }

    @Override
    public ApiResult<TransBoarRecordResult> transferBoarRecord(TransBoarRecordReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferBoarRecord(req));
    }

    /**
     * The uid is passed to the service unchanged, and the full ApiResult comes back so
     * DeleteTransferBoarLoader can read getData().
     */
    @Override
    public ApiResult<String> deleteTransferBoar(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteTransferBoar(uid));
    }

    @Override
    public ApiResult<RecordEarnockResult> searchBoarRecordEarnock(RecordEarnockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchBoarRecordEarnock(req));
    }

    /**
     * Like submitTransferConfirmCheckPen, this sends a TransferConfirmAddReq, and both unwrap the
     * String payload here rather than in their loaders.
     */
    @Override
    public String submitTransferConfirmAdd(TransferConfirmAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().submitTransferConfirmAdd(req)).getData();
    }

    @Override
    public String submitTransferConfirm(TransferConfirmReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().submitTransferConfirm(req)).getData();
    }

    @Override
    public DifOutBoarEarnockResult queryPigTransferPiginfos(TransferQueryPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPigTransferPiginfos(req)).getData();
    }

    /**
     * The extra parentheses around the factory call change nothing: the service result goes
     * through execute and only the page payload is returned.
     */
    @Override
    public TransferPageResult queryTransRecord(Trans2RecordReq req) throws IOException, BizException {
        return execute((ApiService.Factory.build()).queryTransRecord(req)).getData();
    }

    /**
     * Delegates to the service's queryTransRecordDetail, not a method named after this one, and
     * returns the detail page payload.
     */
    @Override
    public TransferDetailPageResult transfer2RecordDetail(TransBoarRecordDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTransRecordDetail(req)).getData();
    }

    /**
     * Only the uid of the request is sent, and no other field of the BornHistroyDeleteReq is read
     * here. A null req throws NullPointerException before the service call.
     */
    @Override
    public String deleteConfirmTransfer(BornHistroyDeleteReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteConfirmTransfer(req.getUid())).getData();
    }

    /**
     * Argument order matters: confirmMainId goes first and confirmId second, matching the service
     * method's parameters. Swapping the getters would send each id in the other's place.
     */
    @Override
    public String deleteConfirmTransferItem(DeleteConfirmTransferItemReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteConfirmTransferItem(req.getConfirmMainId(), req.getConfirmId())).getData();
    }

    @Override
    public String submitTransferConfirmCheckPen(TransferConfirmAddReq req) throws IOException, BizException {
        return execute((ApiService.Factory.build().submitTransferConfirmCheckPen(req))).getData();
    }

    /**
     * Returns the selection response payload, which BatchRelLeaderDataLoader hands on directly.
     */
    @Override
    public BaseBatchRelLeaderListForSelectionRsp batchRelLeaderData(BatchRelLeaderListForSelectionReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchRelLeaderData(req)).getData();
    }


    /**
     * Returns the list payload as it is, so an empty or null list from getData() reaches the
     * caller unchanged.
     */
    @Override
    public List<UpcomingNurseryToFatteningResult> upcomingNurseryToFattening(UpcomingReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().upcomingNurseryToFattening(req)).getData();
    }

    /**
     * Adapts upcomingNurseryToFattening to the DataLoader contract. Here the first type argument
     * is the request, the second is the value loadDataFromNetwork returns, and the third is the
     * matching ApiResult type.
     */
    public static class UpcomingNurseryToFatteningLoader extends DataLoader<UpcomingReq, List<UpcomingNurseryToFatteningResult>, ApiResult<List<UpcomingNurseryToFatteningResult>>> {

        /**
         * Goes through the interface factory rather than this class directly, so whichever
         * implementation that factory returns serves the request. The interactor method already
         * unwrapped the payload, so no getData() is needed here.
         */
        @Override
        public List<UpcomingNurseryToFatteningResult> loadDataFromNetwork(UpcomingReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().upcomingNurseryToFattening(req);
        }
    }

    public static class BatchRelLeaderDataLoader extends DataLoader<BatchRelLeaderListForSelectionReq, BaseBatchRelLeaderListForSelectionRsp, ApiResult<BaseBatchRelLeaderListForSelectionRsp>> {

        @Override
        public BaseBatchRelLeaderListForSelectionRsp loadDataFromNetwork(BatchRelLeaderListForSelectionReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().batchRelLeaderData(req);
       }
    }

    public static class SubmitTransferConfirmCheckPenLoader extends DataLoader<TransferConfirmAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TransferConfirmAddReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().submitTransferConfirmCheckPen(req);
        }
    }

    public static class DeleteConfirmTransItemferLoader extends DataLoader<DeleteConfirmTransferItemReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(DeleteConfirmTransferItemReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().deleteConfirmTransferItem(req);
        }
    }

    public static class DeleteConfirmTransferLoader extends DataLoader<BornHistroyDeleteReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(BornHistroyDeleteReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().deleteConfirmTransfer(req);
        }
    }

    public static class QueryPigTransferPiginfosLoader extends DataLoader<TransferQueryPageReq, DifOutBoarEarnockResult, ApiResult<DifOutBoarEarnockResult>> {

        @Override
        public DifOutBoarEarnockResult loadDataFromNetwork(TransferQueryPageReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().queryPigTransferPiginfos(req);
        }
    }

    public static class SubmitTransferConfirmLoader extends DataLoader<TransferConfirmReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TransferConfirmReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().submitTransferConfirm(req);
        }
    }

    public static class SubmitTransferConfirmAddLoader extends DataLoader<TransferConfirmAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TransferConfirmAddReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().submitTransferConfirmAdd(req);
        }
    }

    /**
     * The interactor method returns the full ApiResult, so this loader unwraps it with getData().
     * Each loader from here through SowUnableToFarrWarnLoader follows the same pattern.
     */
    public static class SearchBoarRecordEarnockLoader extends DataLoader<RecordEarnockReq, RecordEarnockResult, ApiResult<RecordEarnockResult>> {

        @Override
        public RecordEarnockResult loadDataFromNetwork(RecordEarnockReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().searchBoarRecordEarnock(req).getData();
        }
    }

    /**
     * Takes the bare uid String as its request type instead of a request object.
     */
    public static class DeleteTransferBoarLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().deleteTransferBoar(uid).getData();
        }
    }

    public static class TransferBoarRecordLoader extends DataLoader<TransBoarRecordReq, TransBoarRecordResult, ApiResult<TransBoarRecordResult>> {

        @Override
        public TransBoarRecordResult loadDataFromNetwork(TransBoarRecordReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().transferBoarRecord(req).getData();
        }
    }

    public static class TransferBoarRecordDetailLoader extends DataLoader<TransBoarRecordDetailReq, TransBoarRecordDetailResult, ApiResult<TransBoarRecordDetailResult>> {

        @Override
        public TransBoarRecordDetailResult loadDataFromNetwork(TransBoarRecordDetailReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().transferBoarRecordDetail(req).getData();
        }
    }

    /**
     * The request is the raw String array, so the two-element precondition of
     * transferBoarDeleteDetail applies to whatever the caller passes in.
     */
    public static class TransferBoarDeleteDetailLoader extends DataLoader<String[], String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String[] param) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().transferBoarDeleteDetail(param).getData();
        }
    }

    public static class SowUnableToFarrWarnLoader extends DataLoader<DifOutBoarEarnockReq,SowUnableToFarrWarnEntity,ApiResult<SowUnableToFarrWarnEntity>>{

        @Override
        public SowUnableToFarrWarnEntity loadDataFromNetwork(DifOutBoarEarnockReq difHaveProductionReq)throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().sowUnableToFarrWarn(difHaveProductionReq).getData();
        }
    }
    /**
     * Unlike the loaders just above, this one returns the interactor's value directly, because
     * submitTransferBoar already unwrapped it.
     */
    public static class SubmitTransferBoarLoader extends DataLoader<TransBoarSubmitReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(TransBoarSubmitReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().submitTransferBoar(req);
        }
    }

    public static class QueryTransRecordLoader extends DataLoader<Trans2RecordReq, TransferPageResult, ApiResult<TransferPageResult>> {

        @Override
        public TransferPageResult loadDataFromNetwork(Trans2RecordReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().queryTransRecord(req);
        }
    }

    /**
     * Shares its request type with TransferBoarRecordDetailLoader, but reaches a different service
     * endpoint through transfer2RecordDetail and returns a TransferDetailPageResult.
     */
    public static class QueryTransfer2RecordDetailLoader extends DataLoader<TransBoarRecordDetailReq, TransferDetailPageResult, ApiResult<TransferPageResult>> {

        @Override
        public TransferDetailPageResult loadDataFromNetwork(TransBoarRecordDetailReq req) throws Throwable {
            return ITransferBoarNewInteractor.Factory.build().transfer2RecordDetail(req);
        }
    }

}
