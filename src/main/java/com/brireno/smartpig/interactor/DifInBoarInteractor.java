/*
 * Wraps the backend calls for boar transfer-in work: loading a backup entry and its detail,
 * listing transfer-in records and their detail, submitting and deleting a transfer, and creating
 * or fetching a reserve batch. Every interactor method hands an ApiService call to the inherited
 * execute and returns either the ApiResult or just its String data. The nested DataLoader
 * subclasses each get an interactor from IDifInBoarInteractor.Factory.build() and call getData()
 * only where the method has not already unwrapped. No fields are kept, so calls share no state.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.brireno.smartpig.entity.request.DifInBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.TransferInBoarDeleteReq;

import java.io.IOException;

public class DifInBoarInteractor extends AppBaseInteractor implements IDifInBoarInteractor{


    /**
     * Takes the backup uid as a bare string and returns the full ApiResult;
     * BoarAcrossBackupInDetailLoader unwraps it.
     */
    @Override
    public ApiResult<DifInBoarBackupDetailResult> boarAcrossInDetail(String backupUid) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarAcrossInDetail(backupUid));
    }

    /**
     * Passes the request object whole to the boarAcrossIn endpoint rather than unpacking its
     * fields.
     */
    @Override
    public ApiResult<DifInBoarBackupResult> boarAcrossIn(DifInBoarBackupReq difInBoarBackupReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarAcrossIn(difInBoarBackupReq));
    }

    @Override
    public ApiResult<DifInBoarRecordResult> boarAcrossInRecord(DifInBoarRecordReq difInBoarRecordReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarAcrossInRecord(difInBoarRecordReq));
    }

    /**
     * Returns only the String data, which BoarAcrossInSubmitLoader hands back as is.
     */
    @Override
    public  String boarAcrossInSubmit(DifInBoarSubmitReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarAcrossInSubmit(req)).getData();
    }

    /**
     * Only uid, page and pageSize are read from the request, in that positional order; a null
     * request fails on the first getter.
     */
    @Override
    public ApiResult<DifInBoarRecordDetailResult> boarAcrossInRecordDetail(DifInBoarRecordDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().boarAcrossInRecordDetail(req.getUid(),req.getPage(),req.getPageSize()));
    }

    /**
     * Sends uid and company id from the request and returns only the String data, so
     * TransferInBoarDeleteLoader needs no unwrapping.
     */
    @Override
    public String transferInBoarDelete(TransferInBoarDeleteReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transferInBoarDelete(req.getUid(),req.getCompanyId())).getData();
    }

    /**
     * Passes the request whole; the result type is NewReserveBatchResult, which
     * CreateAndGetReserveBatchLoader extracts with getData().
     */
    @Override
    public ApiResult<NewReserveBatchResult> createAndGetReserveBatch(NewReserveBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().createAndGetReserveBatch(req));
    }

    /**
     * Type arguments are the backup uid string, the detail data returned, and its ApiResult
     * wrapper; the interactor is resolved through the factory on each load.
     */
    public static class BoarAcrossBackupInDetailLoader extends DataLoader<String, DifInBoarBackupDetailResult, ApiResult<DifInBoarBackupDetailResult>>{
        @Override
        public DifInBoarBackupDetailResult loadDataFromNetwork(String backupUid) throws Throwable {
            return IDifInBoarInteractor.Factory.build().boarAcrossInDetail(backupUid).getData();
        }
    }

    public static class BoarAcrossBackupInLoader extends DataLoader<DifInBoarBackupReq, DifInBoarBackupResult, ApiResult<DifInBoarBackupResult>>{
        @Override
        public DifInBoarBackupResult loadDataFromNetwork(DifInBoarBackupReq difInBoarBackupReq) throws Throwable {
            return IDifInBoarInteractor.Factory.build().boarAcrossIn(difInBoarBackupReq).getData();
        }
    }

    public static class BoarAcrossInRecordLoader extends DataLoader<DifInBoarRecordReq, DifInBoarRecordResult, ApiResult<DifInBoarRecordResult>>{
        @Override
        public DifInBoarRecordResult loadDataFromNetwork(DifInBoarRecordReq difInBoarRecordReq) throws Throwable {
            return IDifInBoarInteractor.Factory.build().boarAcrossInRecord(difInBoarRecordReq).getData();
        }
    }

    /**
     * No getData() here because boarAcrossInSubmit already unwraps its result.
     */
    public static class BoarAcrossInSubmitLoader extends DataLoader<DifInBoarSubmitReq, String, ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(DifInBoarSubmitReq difInBoarRecordReq) throws Throwable {
            return IDifInBoarInteractor.Factory.build().boarAcrossInSubmit(difInBoarRecordReq);
        }
    }

    public static class BoarAcrossInRecordDetailLoader extends DataLoader<DifInBoarRecordDetailReq, DifInBoarRecordDetailResult, ApiResult<DifInBoarRecordDetailResult>>{
        @Override
        public DifInBoarRecordDetailResult loadDataFromNetwork(DifInBoarRecordDetailReq req) throws Throwable {
            return IDifInBoarInteractor.Factory.build().boarAcrossInRecordDetail(req).getData();
        }
    }

    /**
     * Same pass-through pattern as BoarAcrossInSubmitLoader, since transferInBoarDelete also
     * returns the String data directly.
     */
    public static class TransferInBoarDeleteLoader extends DataLoader<TransferInBoarDeleteReq, String, ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(TransferInBoarDeleteReq req) throws Throwable {
            return IDifInBoarInteractor.Factory.build().transferInBoarDelete(req);
        }
    }
    /**
     * createAndGetReserveBatch returns the whole ApiResult, so this loader calls getData() to hand
     * back only the batch result.
     */
    public static class CreateAndGetReserveBatchLoader extends DataLoader<NewReserveBatchReq, NewReserveBatchResult, ApiResult<NewReserveBatchResult>>{
        @Override
        public NewReserveBatchResult loadDataFromNetwork(NewReserveBatchReq req) throws Throwable {
            return IDifInBoarInteractor.Factory.build().createAndGetReserveBatch(req).getData();
        }
    }
}
