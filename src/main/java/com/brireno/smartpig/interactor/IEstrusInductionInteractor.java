/*
 * Declares the estrus induction calls: batch animal pages, history pages, saving, deleting, a
 * to-do list per house, and a summary. Each call blocks, returns its payload inside an ApiResult,
 * and may throw IOException or BizException. Factory supplies the implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespWaitListData;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.http.Body;

public interface IEstrusInductionInteractor extends IInteractor {
    ApiResult<EstrusInductionAnimalPageResult> queryEstrusInductionBatchInfoData(EstrusInductionBatchInfoReq request) throws IOException, BizException;

    ApiResult<EstrusInductionPageResult> queryEstrusInductionHistoryData(EstrusInductionPageReq request) throws IOException, BizException;

    /**
     * Takes the batch codes as one String and returns the same animal page type as
     * queryEstrusInductionBatchInfoData.
     */
    ApiResult<EstrusInductionAnimalPageResult> queryEstrusInductionHistoryBatchPigsData(String batchCodes) throws IOException, BizException;

    ApiResult<String> saveEstrusInductionData(EstrusInductionReq request) throws IOException, BizException;

    ApiResult<String> deleteEstrusInductionData(String code) throws IOException, BizException;

    ApiResult<RespWaitListData> estrusinductionTodoList(String houseCode) throws IOException, BizException;

    /**
     * Takes a raw HashMap of strings instead of a typed request, so the compiler checks neither
     * key names nor values.
     */
    ApiResult<RespEstrusInductionSum> estrusinductionSum(@Body HashMap<String, String> map) throws IOException, BizException;

    class Factory{
        public static IEstrusInductionInteractor build(){
            // Each call constructs a new EstrusInductionInteractor.
            return new EstrusInductionInteractor();
        }
    }
}
