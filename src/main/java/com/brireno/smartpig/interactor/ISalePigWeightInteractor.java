/*
 * Declares sale plan apply operations: history search, batch selection, a BatchEstAvgWgt lookup, a
 * pre-check by uid, and add, modify and delete. The nested Factory builds a new
 * SalePigWeightInteractor on each call. Every method declares IOException and BizException, and
 * none wraps its result in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;

import java.io.IOException;

public interface ISalePigWeightInteractor{

    class Factory {
        public static ISalePigWeightInteractor build() {
            ISalePigWeightInteractor interactor = new SalePigWeightInteractor();
            return interactor;
        }
    }

    SalePlanApplyHistoryRsp salePlanHistorySearch(SalePlanApplyHistoryReq req) throws IOException, BizException;

    SalePlanApplyBatchSelectionRsp batchSelection(SalePlanApplyBatchSelectionReq req) throws IOException, BizException;

    BatchEstAvgWgtRsp batchEstAvgWgt(BatchEstAvgWgtReq req) throws IOException, BizException;

    String modifyDelPreCheckUid(String uid) throws IOException, BizException;

    /**
     * salePlanApplyAdd and salePlanApplyModify share SalePlanApplyAddReq, so the same request type
     * serves both creating and changing a plan apply.
     */
    String salePlanApplyModify(SalePlanApplyAddReq req) throws IOException, BizException;

    String salePlanApplyDelete(String uid) throws IOException, BizException;

    String salePlanApplyAdd(SalePlanApplyAddReq req) throws IOException, BizException;


}
