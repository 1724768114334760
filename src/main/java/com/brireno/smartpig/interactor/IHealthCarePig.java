/*
 * Declares the health-care interactor that callers use to list, add, fetch, delete and look up pig
 * health-care records, and its nested Factory supplies the concrete HealthCarePigInteractor. Every
 * method is a blocking call that may throw IOException or BizException, so callers must handle
 * both. Each method returns its payload wrapped in the generic ApiResult type, not as a bare
 * entity.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCarePigEarnockResult;
import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.entity.request.HealthCareReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IHealthCarePig extends IInteractor {

    class Factory {
        /**
         * Constructs a fresh HealthCarePigInteractor on every call and caches nothing, so
         * instances from separate calls share no state through this factory.
         */
        public static IHealthCarePig build() {
            return new HealthCarePigInteractor();
        }
    }

    ApiResult<HealthCareResult> getHealthList(HealthCarePageReq params) throws IOException, BizException;
    ApiResult<String> deletePigHeathCare(String params) throws IOException, BizException;
    ApiResult<String> addHealth(HealthCareReq params) throws IOException, BizException;
    /**
     * Takes a HealthCareNewReq, a different request type from addHealth, so the two additions are
     * not interchangeable overloads and callers choose one by the request they have built.
     */
    ApiResult<String> addHealth1(HealthCareNewReq healthCareReq) throws IOException, BizException;
    ApiResult<HealthCareListItem> getPigHeathCare(String params) throws IOException, BizException;
    ApiResult<HealthCarePigInteractorReq> getPigHeath(HealthCarePigInteractiorResult healthCarePigInteractiorResult) throws IOException, BizException;
    ApiResult<HealthySalePigHistoryDetilsResult> salePigHeathCareDetails(String params) throws IOException, BizException;
    ApiResult<String> deleteHealth(String params) throws IOException, BizException;
    ApiResult<HealthCarePigInteractorResult> queryBatchs(HealthCareBatchCodePageReq params) throws IOException, BizException;
    ApiResult<HealthCarePigEarnockResult> queryEars(HealthcareEarPageReq params) throws IOException, BizException;
    /**
     * getData and addPig both yield PigHealthDataBase, so one result type serves both the paged
     * search and the addition.
     */
    ApiResult<PigHealthDataBase> getData(BatchSearchPigsPageReq params) throws IOException, BizException;
    ApiResult<PigHealthDataBase> addPig(AddPigReq params) throws IOException, BizException;

}
