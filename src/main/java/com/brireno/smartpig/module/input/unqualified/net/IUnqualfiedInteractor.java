/*
 * Declares the five blocking network calls of the unqualified-pig module and a factory for the one
 * implementation shown. Each call takes a request bean and returns an ApiResult wrapper, and it
 * may throw IOException or BizException instead. The loaders in UnqualfiedInteractorImpl reach
 * these calls through Factory.build rather than holding an instance.
 */
package com.brireno.smartpig.module.input.unqualified.net;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

import retrofit2.http.Body;

public interface IUnqualfiedInteractor extends IInteractor {

    ApiResult<RespUnqualfiedPigBeans> unqualifiedPigSelection(ReqUnqualifiedPigs req) throws IOException, BizException;

    ApiResult<String> unqualifiedAdd(ReqAddUnqualifiedPigBean reqBean) throws IOException, BizException;

    ApiResult<String> unqualifiedDelete(@Body ReqDeleteUnqualifiedPig req) throws IOException, BizException;

    /**
     * Takes the same ReqUnqualifiedPigs as unqualifiedPigSelection, so one filled request can
     * serve both the pig list and the batch grouping.
     */
    ApiResult<RespBatchGroupBean> unqualifiedPigGetToBatchAndQuantity(@Body ReqUnqualifiedPigs req) throws IOException, BizException;

    ApiResult<RespUnqualfiedHistoryBean> unqualifiedHistoryList(@Body ReqUnqualfiedHistoryBean req) throws IOException, BizException;

    class Factory {
        /**
         * Returns a new UnqualfiedInteractorImpl on every call; no instance is cached or shared
         * between callers.
         */
        public static IUnqualfiedInteractor build() {
            return new UnqualfiedInteractorImpl();
        }
    }

}
