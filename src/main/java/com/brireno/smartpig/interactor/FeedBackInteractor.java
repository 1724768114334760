/*
 * Posts a FeedBackReq to the saveFeedBack endpoint through execute and returns the full
 * ApiResult<Boolean>. SaveFeedBackLoader reaches this method through IFeedBackInteractor.Factory
 * in its saveDataToNetwork hook.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.FeedBackReq;

import java.io.IOException;

public class FeedBackInteractor extends AppBaseInteractor implements IFeedBackInteractor {
    @Override
    public ApiResult<Boolean> saveFeedBack(FeedBackReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveFeedBack(request));
    }

    /**
     * Void is the first type argument because this loader only writes; the request travels as the
     * second.
     */
    public static class SaveFeedBackLoader extends DataLoader<Void, FeedBackReq,
            ApiResult<Boolean>>{

        @Override
        public ApiResult<Boolean> saveDataToNetwork(FeedBackReq request) throws Throwable {
            return IFeedBackInteractor.Factory.build().saveFeedBack(request);
        }
    }
}
