/*
 * Exposes the sale-pig health-care endpoints of ApiService through IHealthCareSalePig and matching
 * DataLoader subclasses. It builds on BaseInteractor, not the AppBaseInteractor used by the
 * neighbouring interactors. The two query methods return the whole ApiResult, which their loaders
 * unwrap with getData(). deleteHealth and addHealth unwrap inside the interactor and return only
 * the String payload. Every loader obtains its implementation through
 * IHealthCareSalePig.Factory.build() on each call and keeps no state.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;

import java.io.IOException;

public class HealthCareSalePigInteractor extends BaseInteractor implements IHealthCareSalePig {
    @Override
    public ApiResult<HealthySalePigQueryBatchResult> queryBatch(HealthySalePigQueryBatchReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySalePigHeathCareBatch(request));
    }

    @Override
    public ApiResult<HealthySalePigListResult> getHealthList(HealthySalePigListReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().getSalePigHeathCareList(request));
    }

    /**
     * The payload is unwrapped here, so HeathDeleteLoader1 returns this String as it is and never
     * sees the ApiResult.
     */
    @Override
    public String deleteHealth(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteSalePigHeathCare(uid)).getData();
    }

    /**
     * Also unwrapped here. HeathAddLoader runs this through loadDataFromNetwork, so the add is
     * started as a load.
     */
    @Override
    public String addHealth(HealthySalePigAddReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addSalePigHeathCare(request)).getData();
    }


    /**
     * Pages batches for sale-pig health care, unwrapping the ApiResult that queryBatch returns.
     */
    public static class HeathBatchQueryLoader extends DataLoader<HealthySalePigQueryBatchReq, HealthySalePigQueryBatchResult, ApiResult<HealthySalePigQueryBatchResult>> {

        @Override
        public HealthySalePigQueryBatchResult loadDataFromNetwork(HealthySalePigQueryBatchReq request) throws Throwable {
            return IHealthCareSalePig.Factory.build().queryBatch(request).getData();
        }
    }

    /**
     * Pages the sale-pig health-care list, unwrapping the ApiResult that getHealthList returns.
     */
    public static class HeathListLoader extends DataLoader<HealthySalePigListReq, HealthySalePigListResult, ApiResult<HealthySalePigListResult>> {

        @Override
        public HealthySalePigListResult loadDataFromNetwork(HealthySalePigListReq request) throws Throwable {
            return IHealthCareSalePig.Factory.build().getHealthList(request).getData();
        }
    }


    public static class HeathDeleteLoader1 extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IHealthCareSalePig.Factory.build().deleteHealth(uid);
        }
    }

    public static class HeathAddLoader extends DataLoader<HealthySalePigAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(HealthySalePigAddReq request) throws Throwable {
            return IHealthCareSalePig.Factory.build().addHealth(request);
        }
    }
}
