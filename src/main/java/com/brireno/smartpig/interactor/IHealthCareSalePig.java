/*
 * Declares listing, adding and deleting of health-care records for pig sales, plus a batch query.
 * A Factory constructs a new HealthCareSalePigInteractor on each call, and each method may throw
 * IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IHealthCareSalePig extends IInteractor {

    class Factory {
        public static IHealthCareSalePig build() {
            return new HealthCareSalePigInteractor();
        }
    }

    ApiResult<HealthySalePigListResult> getHealthList(HealthySalePigListReq params) throws IOException, BizException;
    /**
     * Unlike getHealthList and queryBatch, the delete and add calls return a bare String instead
     * of an ApiResult wrapper.
     */
    String deleteHealth(String params) throws IOException, BizException;
    String addHealth(HealthySalePigAddReq params) throws IOException, BizException;
    ApiResult<HealthySalePigQueryBatchResult> queryBatch(HealthySalePigQueryBatchReq params) throws IOException, BizException;
}
