/*
 * Wraps the backend calls for transferring boars out: submitting and deleting a transfer, listing
 * records and record detail, looking up earnock entries, submitting an error reason, listing
 * organizations under a parent id, and fetching optional out plans and a same-farm check. Each
 * interactor method hands an ApiService call to the inherited execute; the submit and delete
 * methods return just the String data, and every other method returns the whole ApiResult. Nested
 * DataLoader subclasses get an interactor from IDifTransBoarOutInteractor.Factory.build() and call
 * getData() wherever the method has not already unwrapped. No fields are kept, so calls share no
 * state.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;

import java.io.IOException;

/**
 * Unlike the other interactors here, most methods pass their request object whole to ApiService
 * instead of unpacking fields, so argument order matters only for the service signature itself.
 */
public class DifTransBoarOutInteractor extends AppBaseInteractor implements IDifTransBoarOutInteractor {

    /**
     * Returns only the String data; TransferOutBoarSubmitLoader returns it without unwrapping.
     */
    @Override
    public String transferOutBoarSubmit(DifOutBoarSubmitReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferOutBoarSubmit(req)).getData();
    }

    @Override
    public ApiResult<DifOutBoarRecordResult> transferOutBoarRecord(DifOutBoarRecordReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferOutBoarRecord(req));
    }

    @Override
    public ApiResult<DifOutBoarRecordDetailResult> transferOutBoarRecordDetail(DifOutBoarRecordDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferOutBoarRecordDetail(req));
    }

    /**
     * Calls the multiplePigEarnock endpoint, not an endpoint named after this method, so a search
     * for queryEarnock on ApiService will not find it.
     */
    @Override
    public ApiResult<DifOutBoarEarnockResult> queryEarnock(DifOutBoarEarnockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().multiplePigEarnock(req));
    }

    /**
     * Sends the request to the errorReason endpoint and returns the whole ApiResult for
     * ErrorInfoLoader to unwrap.
     */
    @Override
    public ApiResult<SubmitErrorReasonResult> errorInformation(SubmitErrorReasonReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().errorReason(req));
    }

    /**
     * Takes the parent id as a bare string and returns the organization list wrapped in ApiResult.
     */
    @Override
    public ApiResult<DifOutBoarFarmListResult> qryOrgsByParentId(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().qryOrgsByParentId(id));
    }

    /**
     * Takes the receipt uid as a bare string and returns only the String data, so the
     * TransferOutBoarDelete loader passes it through.
     */
    @Override
    public String transferOutBoarDelete(String backupReceiptUId) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferOutBoarDelete(backupReceiptUId)).getData();
    }

    @Override
    public ApiResult<RecordEarnockResult> searchRecordEarnock(RecordEarnockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().searchRecordEarnock(req));
    }


    /**
     * Returns the whole ApiResult; GetOptionalOutPlansLoader takes the RespGetOptionalOutPlansBean
     * from it with getData().
     */
    @Override
    public ApiResult<RespGetOptionalOutPlansBean> getOptionalOutPlans(GetOptionalOutPlansReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getOptionalOutPlans(req));
    }

    /**
     * Returns the same-farm check result wrapped in ApiResult; IsSameFarmUIdLoader unwraps it.
     */
    @Override
    public ApiResult<RespSameFarmerResultBean> isSameFarmUId(SameFarmerReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().isSameFarmUId(req));
    }

    /**
     * transferOutBoarSubmit already unwraps, so no getData() call is needed here.
     */
    public static class TransferOutBoarSubmitLoader extends DataLoader<DifOutBoarSubmitReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(DifOutBoarSubmitReq difOutBoarSubmitReq) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().transferOutBoarSubmit(difOutBoarSubmitReq);
        }
    }
    public static class GetOptionalOutPlansLoader extends DataLoader<GetOptionalOutPlansReq, RespGetOptionalOutPlansBean, ApiResult<RespGetOptionalOutPlansBean>> {
        @Override
        public RespGetOptionalOutPlansBean loadDataFromNetwork(GetOptionalOutPlansReq difOutBoarSubmitReq) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().getOptionalOutPlans(difOutBoarSubmitReq).getData();
        }
    }
    public static class IsSameFarmUIdLoader extends DataLoader<SameFarmerReq, RespSameFarmerResultBean, ApiResult<RespSameFarmerResultBean>> {
        @Override
        public RespSameFarmerResultBean loadDataFromNetwork(SameFarmerReq difOutBoarSubmitReq) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().isSameFarmUId(difOutBoarSubmitReq).getData();
        }
    }

    public static class TransferOutBoarRecordLoader extends DataLoader<DifOutBoarRecordReq, DifOutBoarRecordResult, ApiResult<DifOutBoarRecordResult>> {
        @Override
        public DifOutBoarRecordResult loadDataFromNetwork(DifOutBoarRecordReq difOutBoarRecordReq) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().transferOutBoarRecord(difOutBoarRecordReq).getData();
        }
    }

    /**
     * A DataLoader even though its name lacks the Loader suffix; it unwraps the record detail with
     * getData().
     */
    public static class TransferOutBoarRecordDetail extends DataLoader<DifOutBoarRecordDetailReq, DifOutBoarRecordDetailResult, ApiResult<DifOutBoarRecordDetailResult>> {
        @Override
        public DifOutBoarRecordDetailResult loadDataFromNetwork(DifOutBoarRecordDetailReq req) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().transferOutBoarRecordDetail(req).getData();
        }
    }

    public static class QueryEarnockLoader extends DataLoader<DifOutBoarEarnockReq, DifOutBoarEarnockResult, ApiResult<DifOutBoarEarnockResult>> {
        @Override
        public DifOutBoarEarnockResult loadDataFromNetwork(DifOutBoarEarnockReq req) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().queryEarnock(req).getData();
        }
    }



    public static class ErrorInfoLoader extends DataLoader<SubmitErrorReasonReq, SubmitErrorReasonResult, ApiResult<SubmitErrorReasonResult>> {
        @Override
        public SubmitErrorReasonResult loadDataFromNetwork(SubmitErrorReasonReq uid) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().errorInformation(uid).getData();
        }
    }

    /**
     * Also a DataLoader without the Loader suffix; it takes the parent id string and returns the
     * unwrapped organization list.
     */
    public static class QryOrgsByParentId extends DataLoader<String, DifOutBoarFarmListResult, ApiResult<DifOutBoarFarmListResult>> {
        @Override
        public DifOutBoarFarmListResult loadDataFromNetwork(String id) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().qryOrgsByParentId(id).getData();
        }
    }

    /**
     * Returns the String from transferOutBoarDelete unchanged, since that method has already
     * unwrapped it.
     */
    public static class TransferOutBoarDelete extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String backupReceiptUId) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().transferOutBoarDelete(backupReceiptUId);
        }
    }

    /**
     * Unwraps the ApiResult from searchRecordEarnock and returns only the RecordEarnockResult.
     */
    public static class SearchRecordEarnockLoader extends DataLoader<RecordEarnockReq, RecordEarnockResult, ApiResult<RecordEarnockResult>> {
        @Override
        public RecordEarnockResult loadDataFromNetwork(RecordEarnockReq recordEarnockReq) throws Throwable {
            return IDifTransBoarOutInteractor.Factory.build().searchRecordEarnock(recordEarnockReq).getData();
        }
    }

}
