/*
 * Declares the weaning-batch operations callers can run: listing batches and their details,
 * deleting, adding, fetching batch codes and quantities. Each is a blocking call that may fail
 * with IOException or BizException, and the nested Factory is how an implementation is obtained.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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

public interface IWeaningBatchInteractor {

    /**
     * build() constructs a new WeaningBatchInteractor on every call and caches nothing, so callers
     * can build one per use.
     */
    static class Factory{
        public static IWeaningBatchInteractor build(){
            return new WeaningBatchInteractor();
        }
    }

    PageDataResultOfPigEventWeanBatchModel weanBatchList(WeanBatchSearchReq req) throws IOException, BizException;
    PageDataResultOfWeanBatchDeatialResopnse weanBatchDetailList(WeanBatchDetailListReq req) throws IOException, BizException;
    /**
     * Deletion takes a bare id and returns a plain String, while addWeanBath returns the ApiResult
     * wrapper, so callers read the results of these two writes differently.
     */
    String delWeanBatchById(String id) throws IOException, BizException;
    ApiResult<String> addWeanBath(AddWeanBatchReq req) throws IOException, BizException;
    ArrayList<WeanBatchCodeResponse> weanBatchCodeList(WeanBatchReq req) throws IOException, BizException;
    PageDataResultOfWeanBatchResponse quantityByBatchId(WeanBatchReq req) throws IOException, BizException;
}
