/*
 * Gives the app access to the boar-change calls of ApiService: listing, single add, delete, lookup
 * by farm and ear tag, batch add, batch lookup by farm, and listing the pigs in a transfer batch.
 * Each interactor method gets a service from ApiService.Factory.build(), runs the call through the
 * inherited execute, and returns the ApiResult or only its getData() payload. Each nested
 * DataLoader handles one operation and returns the unwrapped payload from loadDataFromNetwork. The
 * class keeps no fields.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.ChangeBoarBatchAddReq;
import com.brireno.smartpig.entity.ChangeBoarListResult;
import com.brireno.smartpig.entity.ChangeBoarPigsBatchReq;
import com.brireno.smartpig.entity.ChangeBoarQueryResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.request.ChangeBoarAddReq;
import com.brireno.smartpig.entity.request.ChangeBoarListReq;
import com.brireno.smartpig.entity.request.ChangeBoarPigsBatchResult;
import com.brireno.smartpig.entity.request.ChangeBoarQueryReq;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;

import java.io.IOException;

public class TransferBoarInteractor extends AppBaseInteractor implements ITransferBoarInteractor {

    @Override
    public ApiResult<ChangeBoarListResult> getChangeBoarList(ChangeBoarListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getChangeBoarList(req));
    }

    /**
     * Only the String payload is returned; the ApiResult wrapper is dropped after execute.
     */
    @Override
    public String addChangeBoar(ChangeBoarAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addChangeBoar(req)).getData();
    }

    @Override
    public String deleteChangeBoar(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteChangeBoar(id)).getData();
    }

    @Override
    public ApiResult<ChangeBoarQueryResult> queryChange(ChangeBoarQueryReq req) throws IOException, BizException {
        // The service takes separate arguments, so the request is split into farmId and earnock
        // here. The service method is named queryChangeBoar, not queryChange.
        return execute(ApiService.Factory.build().queryChangeBoar(req.getFarmId(),req.getEarnock()));
    }

    @Override
    public ApiResult<TransferFarBatchResult> getFarBatchResult(String farmId, String date) throws IOException, BizException {
        // farmId and date are passed through in this order; callers building them from a request
        // decide what goes in the date slot.
        return execute(ApiService.Factory.build().getFarBatchResult(farmId,date));
    }

    @Override
    public ApiResult<String> addChangeBoarBatch(ChangeBoarBatchAddReq req) throws IOException, BizException {
        // Keeps the ApiResult wrapper, so AddChangeBoarBacthLoader has to unwrap it with
        // getData().
        return execute(ApiService.Factory.build().addChangeBoarBatch(req));
    }

    @Override
    public ApiResult<ChangeBoarPigsBatchResult> queryTransferBatchPigs(ChangeBoarPigsBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryTransferBatchPigs(req));
    }

    public static class ChangeBoarListLoader extends DataLoader<ChangeBoarListReq, ChangeBoarListResult, ApiResult<ChangeBoarListResult>>{
        @Override
        public ChangeBoarListResult loadDataFromNetwork(ChangeBoarListReq req) throws Throwable {
            return Factory.build().getChangeBoarList(req).getData();
        }
    }

    public static class AddChangeBoarLoader extends DataLoader<ChangeBoarAddReq, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(ChangeBoarAddReq req) throws Throwable {
            // There is no getData() because addChangeBoar already returns the String payload.
            return Factory.build().addChangeBoar(req);
        }
    }

    public static class DeleteChangeBoarLoader extends DataLoader<String, String, ApiResult<String>>{
        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            // Like the add loader, this returns the String directly, since deleteChangeBoar
            // unwraps inside the interactor.
            return Factory.build().deleteChangeBoar(id);
        }
    }

    public static class QueryChangeBoarLoader extends DataLoader<ChangeBoarQueryReq, ChangeBoarQueryResult, ApiResult<ChangeBoarQueryResult>>{

        @Override
        public ChangeBoarQueryResult loadDataFromNetwork(ChangeBoarQueryReq req) throws Throwable {
            // Passes the whole request to queryChange, which pulls out farmId and earnock, and
            // then unwraps the result.
            return Factory.build().queryChange(req).getData();
        }
    }

    //批次查询

    public static class FarBatchResultLoader extends DataLoader<FarBatchQueryReq, TransferFarBatchResult, ApiResult<TransferFarBatchResult>>{
        @Override
        public TransferFarBatchResult loadDataFromNetwork(FarBatchQueryReq req) throws Throwable {
            // req.getYear() fills the date argument of getFarBatchResult, so the lookup is keyed
            // by the request's farm and year.
            return Factory.build().getFarBatchResult(req.getFarmId(),req.getYear()).getData();
        }
    }

    public static class AddChangeBoarBacthLoader extends DataLoader<ChangeBoarBatchAddReq, String, ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(ChangeBoarBatchAddReq req) throws Throwable {
            // Unwraps here because addChangeBoarBatch returns the full ApiResult, unlike
            // addChangeBoar.
            return Factory.build().addChangeBoarBatch(req).getData();
        }
    }

    public static class QueryTranferBatchPigsLoader extends DataLoader<ChangeBoarPigsBatchReq, ChangeBoarPigsBatchResult, ApiResult<ChangeBoarPigsBatchResult>>{

        @Override
        public ChangeBoarPigsBatchResult loadDataFromNetwork(ChangeBoarPigsBatchReq req) throws Throwable {
            // Unwraps the batch pig list from the ApiResult returned by queryTransferBatchPigs.
            return Factory.build().queryTransferBatchPigs(req).getData();
        }
    }




}
