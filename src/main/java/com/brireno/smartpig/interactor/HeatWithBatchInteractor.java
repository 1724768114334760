/*
 * Handles heat entries recorded per batch. It pages batch heat lists, the pigs of a batch event
 * and the heat details of a batch, and it adds and deletes batch heat entries. Every interactor
 * method unwraps the ApiResult itself with getData(), so the loaders return the payload unchanged
 * from loadDataFromNetwork, including for add and delete. Each loader obtains an
 * IHeatBatchInteractor through its Factory on every call and keeps no fields.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.entity.request.BatchDeleteReq;

import java.io.IOException;

public class HeatWithBatchInteractor extends AppBaseInteractor implements IHeatBatchInteractor {
    @Override
    public BatchHeatPageResult queryHeatList(BatchHeatPageReq requestEntity) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryHeatList(requestEntity)).getData();
    }

    @Override
    public BatchEventPigInfoPageResult batchHeatPigInfoList(BatchEventPigPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchHeatPigInfoList(request)).getData();
    }

    @Override
    public BatchHeatDetailsPageResult batchHeatDetailList(BatchHeatDetailsPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchHeatDetailList(request)).getData();
    }

    /**
     * The service takes the uid and the force flag as separate arguments, so only those two fields
     * of the request are sent. A null batchDeleteReq throws NullPointerException here, before any
     * service call is built. The RepeatSaveResult payload is returned as is.
     */
    @Override
    public RepeatSaveResult batchHeatDelete(BatchDeleteReq batchDeleteReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchHeatDelete(batchDeleteReq.getUid(), batchDeleteReq.getForceFlag())).getData();
    }

    /**
     * Returns the String payload of the add response.
     */
    @Override
    public String addHeatBatch(BatchHeatReq batchHeatReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().addHeatBatch(batchHeatReq)).getData();
    }

    /**
     * Adding runs through loadDataFromNetwork, so the add is started like a load and yields the
     * String payload.
     */
    public static class AddHeatBatchDataLoader extends DataLoader<BatchHeatReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(BatchHeatReq batchHeatReq) throws Throwable {
            return IHeatBatchInteractor.Factory.build().addHeatBatch(batchHeatReq);
        }
    }

    /**
     * Passes the whole BatchDeleteReq on; the split into uid and force flag happens in
     * batchHeatDelete.
     */
    public static class BatchHeatDeleteDataLoader extends DataLoader<BatchDeleteReq, RepeatSaveResult, ApiResult<RepeatSaveResult>> {

        @Override
        public RepeatSaveResult loadDataFromNetwork(BatchDeleteReq batchDeleteReq) throws Throwable {
            return IHeatBatchInteractor.Factory.build().batchHeatDelete(batchDeleteReq);
        }
    }

    public static class QueryHeatListDataLoader extends DataLoader<BatchHeatPageReq, BatchHeatPageResult, ApiResult<BatchHeatPageResult>> {

        @Override
        public BatchHeatPageResult loadDataFromNetwork(BatchHeatPageReq requestEntity) throws Throwable {
            return IHeatBatchInteractor.Factory.build().queryHeatList(requestEntity);
        }
    }

    /**
     * Pages the pigs of a batch heat event, returning the payload that batchHeatPigInfoList has
     * already unwrapped.
     */
    public static class BatchHeatPigInfoListDataLoader extends DataLoader<BatchEventPigPageReq, BatchEventPigInfoPageResult, ApiResult<BatchEventPigInfoPageResult>> {

        @Override
        public BatchEventPigInfoPageResult loadDataFromNetwork(BatchEventPigPageReq request) throws Throwable {
            return IHeatBatchInteractor.Factory.build().batchHeatPigInfoList(request);
        }
    }

    /**
     * Pages batch heat details, returning the payload that batchHeatDetailList has already
     * unwrapped.
     */
    public static class BatchHeatDetailListDataLoader extends DataLoader<BatchHeatDetailsPageReq, BatchHeatDetailsPageResult, ApiResult<BatchHeatDetailsPageResult>> {

        @Override
        public BatchHeatDetailsPageResult loadDataFromNetwork(BatchHeatDetailsPageReq request) throws Throwable {
            return IHeatBatchInteractor.Factory.build().batchHeatDetailList(request);
        }
    }

}
