/*
 * Declares mating record operations (list, load, save, alter, delete) plus lookups of sows, boars,
 * operators, technicians and daily totals. The nested Factory hands out a new MatingInteractor on
 * each build call. Return types are mixed: some methods wrap results in ApiResult and others
 * return the entity or a String directly, so callers unwrap only where ApiResult is declared.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.request.BaseQueryC;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;

import java.io.IOException;

public interface IMatingInteractor{
    class Factory {
        public static IMatingInteractor build() {
            IMatingInteractor interactor = new MatingInteractor();
            return interactor;
        }
    }

    GetOperatorResult queryOperatorListData(GetOperatorReq req) throws IOException, BizException;

    /**
     * Returns one MatResultEntity.MatListItem for a uid, whereas loadMatingListData returns a
     * whole MatResultEntity for a query.
     */
    MatResultEntity.MatListItem loadMatingData(String uid) throws IOException, BizException;

    MatResultEntity loadMatingListData(MatReqEntity req) throws IOException, BizException;
    /**
     * Saving and alterMatingData both take MatReqEntity, the same request type as the list query,
     * and both return ApiResult<String>.
     */
    ApiResult<String> saveMatingData(MatReqEntity req) throws IOException, BizException;

    PigItemResultEntity loadSowListData(PigItemReqEntity req) throws IOException, BizException;

    PigItemResultEntity loadBoarListData(PigItemReqEntity req) throws IOException, BizException;

    PigItemResultEntity loadEarnockForHistroy(PigItemReqEntity req) throws IOException, BizException;

    /**
     * Starts with an upper-case letter, unlike every other method here, and returns a plain String
     * rather than an ApiResult.
     */
    String DeleteMatingData(String uid) throws IOException, BizException;

    ApiResult<String> alterMatingData(MatReqEntity req) throws IOException, BizException;

    ApiResult<String> gestationAbnormal(BaseQueryC req) throws IOException, BizException;

    ApiResult<MatToDaySumResult> queryTodaySumData(ToDaySumRequest req) throws IOException, BizException;

    PigFarmTechnicianPageResult queryPigFarmTechnician(PigFarmTechnicianReq req) throws IOException, BizException;

    String modifyAbnormal(ModifyAbnormalReq req) throws IOException, BizException;


}
