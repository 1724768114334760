/*
 * Declares the weaning operations: loading sow and earnock lists, saving, editing and deleting
 * wean records, computing piglet weight and reading today's sums. Each is a blocking call that may
 * throw IOException or BizException, and the nested Factory supplies the implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.request.WeanReq;

import java.io.IOException;

public interface IWeaningInteractor {

    /**
     * Each build() returns a fresh WeaningInteractor, so no instance is shared between callers.
     */
    static class Factory {
        public static IWeaningInteractor build() {
            return new WeaningInteractor();
        }
    }

    PigItemResultEntity loadPigSowListData(PigItemReqEntity req) throws IOException, BizException;

    /**
     * The two save methods return the ApiResult wrapper, while AlterWeanData and DeleteWeanData
     * return a plain String, so result shapes differ among the write methods.
     */
    ApiResult<String> saveWeaningData(WeanReqEntity req) throws IOException, BizException;

    WeanResultEntity loadWeanListData(WeanReqEntity req) throws IOException, BizException;

    WeanPigletResult loadEarnockQuantityData(PigItemReqEntity req) throws IOException, BizException;

    ApiResult<String> saveComputepigletweight(WeanReq req) throws IOException, BizException;

    WeaningTodaySumResult queryWeaningTodaySumData(ToDaySumRequest daySumRequest) throws IOException, BizException;

    WeanResultEntity.WeanEntity loadWeanData(String id) throws IOException, BizException;

    String AlterWeanData(WeanReqEntity req) throws IOException, BizException;

    String DeleteWeanData(String id) throws IOException, BizException;

}
