/*
 * Forwards the wean-batch requests of ApiService: adding a batch, deleting one by id, batch
 * quantities, batch codes, batch details and a searchable batch list. Each interactor method gets
 * a service from ApiService.Factory.build() and passes its request through unchanged. It runs the
 * call with the inherited execute, then returns either the whole ApiResult or only its data. Each
 * of the six methods has one nested DataLoader subclass, which calls the method of the same name
 * and result type on the object from Factory.build().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchResponse;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;

import java.io.IOException;
import java.util.ArrayList;

public class WeaningBatchInteractor extends AppBaseInteractor implements IWeaningBatchInteractor {
    /**
     * Returns the whole ApiResult rather than its data, so the caller can read the envelope around
     * the string payload; every other method in this class keeps only getData().
     */
    @Override
    public ApiResult<String> addWeanBath(AddWeanBatchReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addWeanBath(request));
    }

    @Override
    public String delWeanBatchById(String id) throws IOException, BizException {
        // The id is not checked here, so a null or empty id reaches the service call as is.
        ApiResult<String> body = execute(ApiService.Factory.build().delWeanBatchById(id));
        return body.getData();
    }

    @Override
    public PageDataResultOfWeanBatchResponse quantityByBatchId(WeanBatchReq req) throws IOException, BizException {
        // Takes the same WeanBatchReq type as weanBatchCodeList, so one request object can drive
        // both the quantity lookup and the batch-code list.
        ApiResult<PageDataResultOfWeanBatchResponse> body = execute(ApiService.Factory.build().quantityByBatchId(req));
        return body.getData();
    }

    @Override
    public ArrayList<WeanBatchCodeResponse> weanBatchCodeList(WeanBatchReq req) throws IOException, BizException {
        // The list comes back as the concrete ArrayList held in the ApiResult, not a copy or a
        // wrapped List.
        ApiResult<ArrayList<WeanBatchCodeResponse>> body = execute(ApiService.Factory.build().weanBatchCodeList(req));
        return body.getData();
    }

    @Override
    public PageDataResultOfWeanBatchDeatialResopnse weanBatchDetailList(WeanBatchDetailListReq req) throws IOException, BizException {
        ApiResult<PageDataResultOfWeanBatchDeatialResopnse> body = execute(ApiService.Factory.build().weanBatchDetailList(req));
        return body.getData();
    }

    @Override
    public PageDataResultOfPigEventWeanBatchModel weanBatchList(WeanBatchSearchReq req) throws IOException, BizException {
        // Only the paged data is handed back; any other fields of the ApiResult are dropped here.
        ApiResult<PageDataResultOfPigEventWeanBatchModel> body = execute(ApiService.Factory.build().weanBatchList(req));

        return body.getData();
    }

    /**
     * Overrides saveDataToNetwork, not loadDataFromNetwork: the request is the second type
     * argument, the full ApiResult is the third, and the first is Void, matching addWeanBath's
     * return.
     */
    public static class AddWeanBathLoader extends DataLoader<Void, AddWeanBatchReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(AddWeanBatchReq req) throws Throwable {
            return Factory.build().addWeanBath(req);
        }
    }

    /**
     * All three type arguments are String; the id is the load parameter and the returned String is
     * the unwrapped data from delWeanBatchById.
     */
    public static class delWeanBatchById extends DataLoader<String, String, String> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return Factory.build().delWeanBatchById(id);
        }
    }

    /**
     * In each load-type loader here, the first type argument is the request and the second the
     * unwrapped data, the same type the paired interactor method returns.
     */
    public static class QuantityByBatchIdLoader extends DataLoader<WeanBatchReq, PageDataResultOfWeanBatchResponse, ApiResult<PageDataResultOfWeanBatchResponse>> {

        @Override
        public PageDataResultOfWeanBatchResponse loadDataFromNetwork(WeanBatchReq req) throws Throwable {
            return Factory.build().quantityByBatchId(req);
        }
    }

    public static class WeanBatchCodeListLoader extends DataLoader<WeanBatchReq, ArrayList<WeanBatchCodeResponse>, ApiResult<ArrayList<WeanBatchCodeResponse>>> {

        @Override
        public ArrayList<WeanBatchCodeResponse> loadDataFromNetwork(WeanBatchReq wbdlReq) throws Throwable {
            return Factory.build().weanBatchCodeList(wbdlReq);
        }
    }

    public static class WeanBatchDetailListLoader extends DataLoader<WeanBatchDetailListReq, PageDataResultOfWeanBatchDeatialResopnse, ApiResult<PageDataResultOfWeanBatchDeatialResopnse>> {

        @Override
        public PageDataResultOfWeanBatchDeatialResopnse loadDataFromNetwork(WeanBatchDetailListReq wbdlReq) throws Throwable {
            return Factory.build().weanBatchDetailList(wbdlReq);
        }
    }

    /**
     * The search request goes to weanBatchList by the same name, so renaming either side means
     * renaming both.
     */
    public static class WeanBatchListLoader extends DataLoader<WeanBatchSearchReq, PageDataResultOfPigEventWeanBatchModel, ApiResult<PageDataResultOfPigEventWeanBatchModel>> {

        @Override
        public PageDataResultOfPigEventWeanBatchModel loadDataFromNetwork(WeanBatchSearchReq wbslReq) throws Throwable {
            return Factory.build().weanBatchList(wbslReq);
        }
    }
}
