/*
 * Wraps the foster-related calls of ApiService so callers get either a whole ApiResult or just its
 * payload, and exposes each call as a DataLoader subclass. Every interactor method builds a fresh
 * ApiService, makes one call and hands it to execute from BaseInteractor, declaring IOException
 * and BizException. The list, total-list and earnock queries return the ApiResult itself, and
 * their loaders unwrap it with getData. Add, edit and delete unwrap inside the interactor and
 * return the String payload. Loaders reach the interactor through IFosterInteractor.Factory rather
 * than constructing this class.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.FosterListTotalResult;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;

import java.io.IOException;

public class FosterInteractor extends BaseInteractor implements IFosterInteractor {

    /**
     * Returns the wrapper unopened; FosterListLoader below is the caller here that takes getData
     * from it.
     */
    @Override
    public ApiResult<FosterListResult> getFosterList(FosterListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFosterList(req));
    }

    /**
     * Takes the same FosterListReq as getFosterList but answers with FosterListTotalResult.
     */
    @Override
    public ApiResult<FosterListTotalResult> getFosterTotalList(FosterListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getFosterTotalList(req));
    }

    /**
     * The String payload is unwrapped here, so FosterAddLoader returns it without a further
     * getData.
     */
    @Override
    public String addFoster(FosterAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addFoster(req)).getData();
    }

    /**
     * Edit reuses the add request type FosterAddReq, so the request alone has to carry what marks
     * it as an edit.
     */
    @Override
    public String editFoster(FosterAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editFoster(req)).getData();
    }

    /**
     * Deletion is keyed only by the bizId string, which is passed straight through.
     */
    @Override
    public String deleteFoster(String bizId) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteFoster(bizId)).getData();
    }

    @Override
    public ApiResult<FosterQueryEarnockResult> queryFosterEarnock(FosterQueryEarnockReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryFosterEarnock(req));
    }


    /**
     * The type arguments are the request, the loaded result and the ApiResult wrapper;
     * loadDataFromNetwork yields the result by calling the interactor and unwrapping it.
     */
    public static class FosterListLoader extends DataLoader<FosterListReq, FosterListResult, ApiResult<FosterListResult>> {
        @Override
        public FosterListResult loadDataFromNetwork(FosterListReq req) throws Throwable {
            return IFosterInteractor.Factory.build().getFosterList(req).getData();
        }
    }

    public static class FosterTotalListLoader extends DataLoader<FosterListReq, FosterListTotalResult, ApiResult<FosterListTotalResult>> {
        @Override
        public FosterListTotalResult loadDataFromNetwork(FosterListReq req) throws Throwable {
            return IFosterInteractor.Factory.build().getFosterTotalList(req).getData();
        }
    }

    /**
     * The result type is String because addFoster has already unwrapped the payload.
     */
    public static class FosterAddLoader extends DataLoader<FosterAddReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(FosterAddReq req) throws Throwable {
            return IFosterInteractor.Factory.build().addFoster(req);
        }
    }

    public static class FosterEditLoader extends DataLoader<FosterAddReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(FosterAddReq req) throws Throwable {
            return IFosterInteractor.Factory.build().editFoster(req);
        }
    }

    /**
     * The request type is the plain bizId string handed to deleteFoster.
     */
    public static class FosterDeleteLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            return IFosterInteractor.Factory.build().deleteFoster(req);
        }
    }


    /**
     * Unwraps queryFosterEarnock's ApiResult with getData, like the list loaders.
     */
    public static class FosterQueryLoader extends DataLoader<FosterQueryEarnockReq, FosterQueryEarnockResult, ApiResult<FosterQueryEarnockResult>> {
        @Override
        public FosterQueryEarnockResult loadDataFromNetwork(FosterQueryEarnockReq req) throws Throwable {
            return IFosterInteractor.Factory.build().queryFosterEarnock(req).getData();
        }
    }

}
