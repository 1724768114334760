/*
 * Gives the app access to the transfer-to-breeding, piglet reserve, farm, ear-tag record and
 * sale-batch calls of ApiService. Each interactor method gets a service from
 * ApiService.Factory.build() and passes the call to the inherited execute. It then returns either
 * the whole ApiResult or only its getData() payload, and IOException and BizException pass up to
 * the caller unchanged. The nested DataLoader subclasses give one loader per operation:
 * loadDataFromNetwork takes the request and returns the unwrapped payload. It does this by calling
 * an operation whose name and argument shape match the interactor methods here. The class has no
 * fields, so no state is shared between calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.PigletInbatchListRlt;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.PigletInbatchListReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;

import java.io.IOException;

/**
 * Calls ApiService.Factory.build() inside every method instead of holding a service in a field, so
 * each call stands on its own.
 */
public class TransBreedInteractor extends AppBaseInteractor implements ITransBreedInteractor {


    @Override
    public ApiResult<TransBreedBatchQueryResult> batchnumberFind(TransBreedBatchQueryReq req) throws IOException, BizException {
        // Returns the whole ApiResult rather than its payload, so the caller gets the wrapper and
        // must call getData() itself.
        return execute(ApiService.Factory.build().batchnumberFind(req));
    }

    @Override
    public CheckPigForGPStandardisationResult checkPigForGPStandardisation(TransBreedSubmitReq req) throws IOException, BizException {
        // Unwraps with getData(), so callers see only the check result and not the ApiResult
        // around it.
        return execute(ApiService.Factory.build().checkPigForGPStandardisation(req)).getData();
    }

    @Override
    public String pigletReserve(TransBreedSubmitReq req) throws IOException, BizException {
        // The same submit request type as the check above goes to the reserve endpoint, and only
        // its String payload is returned.
        return execute(ApiService.Factory.build().pigletReserve(req)).getData();
    }

    @Override
    public String pigletReserveDelete(String id) throws IOException, BizException {
        // The id is sent to the service as given; this method does no checking of its own.
        return execute(ApiService.Factory.build().pigletReserveDelete(id)).getData();
    }

    @Override
    public ApiResult<TransBreedRecordResult> transBreedRecord(TransBreedRecordReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transBreedRecord(req));
    }

    @Override
    public ApiResult<TransBreedRecordDetailResult> transBreedRecordDetail(TransBreedRecordDetailReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().transBreedRecordDetail(req));
    }

    @Override
    public ApiResult<String> transBreedDeleteDetail(String[] params) throws IOException, BizException {
        // The array must hold at least two elements: params[0] and params[1] become the two
        // service arguments in that order. A shorter array throws ArrayIndexOutOfBoundsException,
        // and a null array throws NullPointerException.
        return execute(ApiService.Factory.build().transBreedDeleteDetail(params[0],params[1]));
    }

    @Override
    public ApiResult<TransBreedEarnockResult> multiplePiglet(TransBreedEarnockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().multiplePiglet(req));
    }

    @Override
    public ApiResult<TransBreedFarmResult> queryFarm(TransBreedFarmReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryFarm(req));
    }

    @Override
    public ApiResult<BreedRecordEarnockResult> queryRecordEarnock(BreedRecordEarnockReq req) throws IOException, BizException {
        // The interactor name and the service name differ here: queryRecordEarnock goes to
        // ApiService.queryBreedRecordEarnock.
        return execute(ApiService.Factory.build().queryBreedRecordEarnock(req));
    }

    @Override
    public ApiResult<PigletInbatchListRlt> salepigInBatchList(PigletInbatchListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().salepigInBatchList(req));
    }

    /**
     * Each loader below follows the same pattern: the request goes in and the unwrapped payload
     * comes back. Loaders whose called operation returns an ApiResult call getData(). Loaders
     * whose operation already returns the payload, as the unwrapping interactor methods do, return
     * it directly.
     */
    public static class BatchnumberFindLoader extends DataLoader<TransBreedBatchQueryReq, TransBreedBatchQueryResult, ApiResult<TransBreedBatchQueryResult>> {
        @Override
        public TransBreedBatchQueryResult loadDataFromNetwork(TransBreedBatchQueryReq req) throws Throwable {
            return Factory.build().batchnumberFind(req).getData();
        }
    }

    public static class CheckPigForGPStandardisationLoader extends DataLoader<TransBreedSubmitReq, CheckPigForGPStandardisationResult, ApiResult<TransBreedSubmitReq>> {
        @Override
        public CheckPigForGPStandardisationResult loadDataFromNetwork(TransBreedSubmitReq req) throws Throwable {
            // There is no getData() here because the call already yields a
            // CheckPigForGPStandardisationResult, the same type the interactor method returns
            // after unwrapping.
            return Factory.build().checkPigForGPStandardisation(req);
        }
    }

    public static class PigletReserveLoader extends DataLoader<TransBreedSubmitReq, String, ApiResult<TransBreedSubmitReq>> {
        @Override
        public String loadDataFromNetwork(TransBreedSubmitReq req) throws Throwable {
            // Returns the String directly, matching pigletReserve, which unwraps inside the
            // interactor.
            return Factory.build().pigletReserve(req);
        }
    }

    public static class PigletReserveDeleteLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            // The id string is both the loader input and the call argument; the String result
            // needs no unwrapping.
            return Factory.build().pigletReserveDelete(id);
        }
    }

    public static class TransBreedRecordLoader extends DataLoader<TransBreedRecordReq, TransBreedRecordResult, ApiResult<TransBreedRecordResult>> {
        @Override
        public TransBreedRecordResult loadDataFromNetwork(TransBreedRecordReq req) throws Throwable {
            return Factory.build().transBreedRecord(req).getData();
        }
    }

    public static class TransBreedRecordDetailLoader extends DataLoader<TransBreedRecordDetailReq, TransBreedRecordDetailResult, ApiResult<TransBreedRecordDetailResult>> {
        @Override
        public TransBreedRecordDetailResult loadDataFromNetwork(TransBreedRecordDetailReq req) throws Throwable {
            return Factory.build().transBreedRecordDetail(req).getData();
        }
    }

    public static class TransBreedDeleteDetailLoader extends DataLoader<String[], String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String[] params) throws Throwable {
            // The whole array is passed on, and the matching interactor method reads only its
            // first two elements, so callers must supply both.
            return Factory.build().transBreedDeleteDetail(params).getData();
        }
    }

    public static class MultiplePigletLoader extends DataLoader<TransBreedEarnockReq, TransBreedEarnockResult, ApiResult<TransBreedEarnockResult>> {
        @Override
        public TransBreedEarnockResult loadDataFromNetwork(TransBreedEarnockReq req) throws Throwable {
            return Factory.build().multiplePiglet(req).getData();
        }
    }

    public static class QueryFarmLoader extends DataLoader<TransBreedFarmReq, TransBreedFarmResult, ApiResult<TransBreedFarmResult>> {
        @Override
        public TransBreedFarmResult loadDataFromNetwork(TransBreedFarmReq req) throws Throwable {
            return Factory.build().queryFarm(req).getData();
        }
    }

    public static class QueryRecordEarnockLoader extends DataLoader<BreedRecordEarnockReq, BreedRecordEarnockResult, ApiResult<BreedRecordEarnockResult>>{
        @Override
        public BreedRecordEarnockResult loadDataFromNetwork(BreedRecordEarnockReq req) throws Throwable {
            // Calls queryRecordEarnock, the interactor-side name, and not the
            // queryBreedRecordEarnock service name.
            return Factory.build().queryRecordEarnock(req).getData();
        }
    }

    public static class SalepigInBatchListLoader extends DataLoader<PigletInbatchListReq, PigletInbatchListRlt, ApiResult<PigletInbatchListRlt>>{
        @Override
        public PigletInbatchListRlt loadDataFromNetwork(PigletInbatchListReq req) throws Throwable {
            // Unwraps the sale-batch list with getData(), like the other ApiResult-returning
            // loaders.
            return Factory.build().salepigInBatchList(req).getData();
        }
    }


}
