/*
 * Declares one blocking call that saves a FeedBackReq and returns an ApiResult of Boolean, plus a
 * Factory for the implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.FeedBackReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IFeedBackInteractor extends IInteractor {
    ApiResult<Boolean> saveFeedBack(FeedBackReq req) throws IOException, BizException;

    class Factory{
        public static IFeedBackInteractor build(){
            // Returns an anonymous subclass with an empty body, which overrides nothing, so it
            // behaves as a FeedBackInteractor.
            return new FeedBackInteractor() {
            };
        }
    }

}
