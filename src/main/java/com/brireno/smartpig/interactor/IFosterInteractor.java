/*
 * Declares the blocking foster calls: list and total pages, add, edit, delete and an earnock
 * query. Each may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.FosterListTotalResult;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IFosterInteractor extends IInteractor {
    /**
     * The list and total methods take the same FosterListReq but return different ApiResult
     * payloads.
     */
    ApiResult<FosterListResult> getFosterList(FosterListReq fosterListReq) throws IOException, BizException;
    ApiResult<FosterListTotalResult> getFosterTotalList(FosterListReq fosterListReq) throws IOException, BizException;
    /**
     * Add and edit share FosterAddReq and return a bare String rather than an ApiResult.
     */
    String addFoster(FosterAddReq fosterAddReq) throws IOException, BizException;
    String editFoster(FosterAddReq fosterAddReq) throws IOException, BizException;
    /**
     * Takes the foster codes as one String.
     */
    String deleteFoster(String fosterCodes) throws IOException, BizException;
    ApiResult<FosterQueryEarnockResult> queryFosterEarnock(FosterQueryEarnockReq request)throws IOException, BizException;

    class Factory{
        public static IFosterInteractor build(){
            // Each call constructs a new FosterInteractor.
            return new FosterInteractor();
        }
    }

}
