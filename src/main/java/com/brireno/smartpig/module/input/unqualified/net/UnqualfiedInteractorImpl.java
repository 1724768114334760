/*
 * Connects this module's request beans to the remote API. Each interface method builds an
 * ApiService through its factory, calls the matching endpoint and hands the result to the
 * inherited execute, which returns the ApiResult or throws. The static nested DataLoader
 * subclasses wrap those calls for presenters. Each loader builds a fresh interactor, makes one
 * call and returns only the data inside the ApiResult. Control therefore passes from a presenter's
 * runnable to a loader, then to this class, then to ApiService and execute.
 */
package com.brireno.smartpig.module.input.unqualified.net;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;

import java.io.IOException;

public class UnqualfiedInteractorImpl extends AppBaseInteractor implements IUnqualfiedInteractor {
    @Override
    public ApiResult<RespUnqualfiedPigBeans> unqualifiedPigSelection(ReqUnqualifiedPigs req) throws IOException, BizException {
        // ApiService.Factory.build() runs on every request instead of being kept in a field, so no
        // service object is shared between calls.
        return execute(ApiService.Factory.build().unqualifiedPigSelection(req));
    }

    @Override
    public ApiResult<String> unqualifiedAdd(ReqAddUnqualifiedPigBean req) throws IOException, BizException {
        return execute(ApiService.Factory.build().unqualifiedAdd(req));
    }

    @Override
    public ApiResult<String> unqualifiedDelete(ReqDeleteUnqualifiedPig req) throws IOException, BizException {
        return execute(ApiService.Factory.build().unqualifiedDelete(req));
    }

    @Override
    public ApiResult<RespBatchGroupBean> unqualifiedPigGetToBatchAndQuantity(ReqUnqualifiedPigs req) throws IOException, BizException {
        return execute(ApiService.Factory.build().unqualifiedPigGetToBatchAndQuantity(req));
    }

    @Override
    public ApiResult<RespUnqualfiedHistoryBean> unqualifiedHistoryList(ReqUnqualfiedHistoryBean req) throws IOException, BizException {
        return execute(ApiService.Factory.build().unqualifiedHistoryList(req));
    }

    /**
     * Loaders are static nested classes with no outer instance, which is why they go through
     * IUnqualfiedInteractor.Factory instead of calling the outer methods directly.
     */
    public static class UnqualifiedPigSelectionLoader extends DataLoader<ReqUnqualifiedPigs, RespUnqualfiedPigBeans, ApiResult<RespUnqualfiedPigBeans>> {
        @Override
        public RespUnqualfiedPigBeans loadDataFromNetwork(ReqUnqualifiedPigs reqUnqualifiedPigs) throws Throwable {
            // The ApiResult wrapper is dropped here and only getData's value is returned; an
            // IOException or BizException from the call propagates out as the declared Throwable.
            return IUnqualfiedInteractor.Factory.build().unqualifiedPigSelection(reqUnqualifiedPigs).getData();
        }
    }

    public static class UnqualifiedAddLoader extends DataLoader<ReqAddUnqualifiedPigBean, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ReqAddUnqualifiedPigBean reqAddUnqualifiedPigBean) throws Throwable {
            return IUnqualfiedInteractor.Factory.build().unqualifiedAdd(reqAddUnqualifiedPigBean).getData();
        }
    }

    /**
     * Returns the data part of the delete response unchanged, like the add loader.
     */
    public static class UnqualifiedDeleteLoader extends DataLoader<ReqDeleteUnqualifiedPig, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ReqDeleteUnqualifiedPig req) throws Throwable {
            return IUnqualfiedInteractor.Factory.build().unqualifiedDelete(req).getData();
        }
    }

    /**
     * Shares its request type with the selection loader, so a presenter can reuse the same filter
     * request for both loads.
     */
    public static class UnqualifiedPigGetToBatchAndQuantityLoader extends DataLoader<ReqUnqualifiedPigs, RespBatchGroupBean, ApiResult<RespBatchGroupBean>> {
        @Override
        public RespBatchGroupBean loadDataFromNetwork(ReqUnqualifiedPigs req) throws Throwable {
            return IUnqualfiedInteractor.Factory.build().unqualifiedPigGetToBatchAndQuantity(req).getData();
        }
    }

    /**
     * Builds a new interactor per load, like every loader in this class, so no state carries over
     * between history pages.
     */
    public static class UnqualifiedHistoryListLoader extends DataLoader<ReqUnqualfiedHistoryBean, RespUnqualfiedHistoryBean, ApiResult<RespUnqualfiedHistoryBean>> {
        @Override
        public RespUnqualfiedHistoryBean loadDataFromNetwork(ReqUnqualfiedHistoryBean req) throws Throwable {
            return IUnqualfiedInteractor.Factory.build().unqualifiedHistoryList(req).getData();
        }
    }
}
