/*
 * Declares batch treatment operations: listing, adding, editing, searching and deleting treatment
 * records, plus sale pig cure details. Add and edit share TreatPigAddReq, and every call except
 * salePigCureDetails wraps its payload in ApiResult.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.TreatPigListReq;
import com.brireno.smartpig.entity.request.TreatPigQueryBatchReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ITreatPigInteractor extends IInteractor {
    class Factory {
        public static ITreatPigInteractor build() {
            // Constructs a fresh TreatPigInteractor each time build is called.
            return new TreatPigInteractor();
        }
    }

    /**
     * 批次治疗列表
     */
    ApiResult<TreatPigListResult> getTreatPigList(TreatPigListReq req) throws IOException, BizException;

    /**
     * 添加批次治疗猪数数据
     */
    ApiResult<String> addTreatPig(TreatPigAddReq req) throws IOException, BizException;

    /**
     * 批次治疗猪数数据修改
     */
    ApiResult<String> editTreatPig(TreatPigAddReq req) throws IOException, BizException;

    /**
     * 批次治疗猪数查询
     */
    ApiResult<TreatPigQueryBatchResult> queryTreatPig(TreatPigQueryBatchReq req) throws IOException, BizException;

    /**
     * 删除批次治疗
     */
    ApiResult<String> deleteTreatPig(String id) throws IOException, BizException;

    /**
     * Returns the CureSalesPigListItem directly rather than inside ApiResult, so callers get no
     * wrapper to inspect for status.
     */
    CureSalesPigListItem salePigCureDetails(String uid) throws IOException, BizException;

}
