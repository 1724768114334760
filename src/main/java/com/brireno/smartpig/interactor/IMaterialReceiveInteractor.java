/*
 * Defines the operations for receive apply plans, which callers get through the nested Factory;
 * build returns a new implementation on each call. Every method declares both IOException and
 * BizException, so callers must handle both. Results come back as plain entities or strings, not
 * wrapped in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.MaterialApplyResult;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IMaterialReceiveInteractor extends IInteractor {

    class Factory {
        public static IMaterialReceiveInteractor build() {
            // Creates an empty anonymous subclass instead of a plain MaterialReceiveInteractor. It
            // adds no overrides, but the returned object's runtime class is not
            // MaterialReceiveInteractor itself.
            IMaterialReceiveInteractor interactor = new MaterialReceiveInteractor() {};
            return interactor;
        }
    }

    ReceiveApplyPlanPageResult queryMRList(ReceiveApplyPlanQueryPageReq req) throws IOException, BizException;

    ReceiveApplyMaxPredictDateResult queryMRPredictDate(ReceiveApplyReq body) throws IOException, BizException;

    MaterialApplyResult queryMRSubtypeList(MaterialApplyReq body) throws IOException, BizException;

    String addMR(ReceiveApplyPlanReq req) throws IOException, BizException;

    String deleteMRItem(String uid) throws IOException, BizException;

}
