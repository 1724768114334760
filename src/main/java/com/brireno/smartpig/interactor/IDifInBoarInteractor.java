/*
 * Declares cross-farm boar transfer-in operations: creating or fetching a reserve batch,
 * submitting, listing backlog and records with their details, and deleting a transfer.
 * Factory.build creates a new DifInBoarInteractor on each call. Unlike the sibling interactors,
 * this interface extends no other interface, so its type offers no IInteractor methods.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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

public interface IDifInBoarInteractor{

    public static class Factory {
        public static IDifInBoarInteractor build() {
            return new DifInBoarInteractor();
        }
    }

    public ApiResult<NewReserveBatchResult> createAndGetReserveBatch(NewReserveBatchReq req)   throws IOException, BizException;

    /**
     * Submission and deletion return a bare String, whereas the queries wrap their results in
     * ApiResult.
     */
    public String boarAcrossInSubmit(DifInBoarSubmitReq req)   throws IOException, BizException;

    public ApiResult<DifInBoarBackupResult> boarAcrossIn(DifInBoarBackupReq req)   throws IOException, BizException;

    /**
     * The detail lookup takes a String service id rather than a request object.
     */
    public ApiResult<DifInBoarBackupDetailResult> boarAcrossInDetail(String serviceId) throws IOException, BizException;

    public ApiResult<DifInBoarRecordResult> boarAcrossInRecord(DifInBoarRecordReq req)   throws IOException, BizException;

    public ApiResult<DifInBoarRecordDetailResult> boarAcrossInRecordDetail(DifInBoarRecordDetailReq req)   throws IOException, BizException;

    public String transferInBoarDelete(TransferInBoarDeleteReq req)   throws IOException, BizException;

}
