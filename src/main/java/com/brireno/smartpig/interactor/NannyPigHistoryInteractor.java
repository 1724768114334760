/*
 * Covers three remote calls on nanny pig history: a paged history query, deletion by a string key,
 * and a tag lookup. Each interactor method sends its call through the inherited execute and
 * returns the full ApiResult. Each nested loader reaches the interactor through
 * INannyPigHistoryInteractor.Factory.build() and calls getData() so that its caller receives only
 * the payload. The class holds no fields, so the methods can be called in any order.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;

import java.io.IOException;

public class NannyPigHistoryInteractor extends AppBaseInteractor implements
    INannyPigHistoryInteractor {

    @Override public ApiResult<NannyPigHistoryResult> getNannyPigHistory(NannyPigHistoryReq req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().getNannyPigHistory(req));
    }

    @Override public ApiResult<NannyPigResult> delNannyPigHistory(String req)
        throws IOException, BizException {
        // The deletion response is typed as NannyPigResult, the same payload type the input call
        // in NannyPigInteractor returns, rather than a plain status string.
        return execute(ApiService.Factory.build().delNannyPigHistory(req));
    }

    @Override public ApiResult<InquireNannyPigResult> inquireNannyPigHistory(
        NannyPigHistoryTagsReq req) throws IOException, BizException {
        // The interface method is named inquireNannyPigHistory, but it maps to the
        // inquireNannyPigHistoryTags endpoint and sends the tags request object unchanged.
        return execute(ApiService.Factory.build().inquireNannyPigHistoryTags(req));
    }

    /**
     * All three loaders unwrap the result with getData() after the factory-built interactor
     * returns, so that step lives in the loaders and not in the interactor.
     */
    public static class getNannyPigLoader
        extends
        DataLoader<NannyPigHistoryReq, NannyPigHistoryResult, ApiResult<NannyPigHistoryResult>> {

        @Override
        public NannyPigHistoryResult loadDataFromNetwork(NannyPigHistoryReq req)
            throws Throwable {
            return INannyPigHistoryInteractor.Factory.build().getNannyPigHistory(req).getData();
        }
    }

    public static class delNannyPigLoader
        extends DataLoader<String, NannyPigResult, ApiResult<NannyPigResult>> {

        @Override public NannyPigResult loadDataFromNetwork(String req) throws Throwable {
            return INannyPigHistoryInteractor.Factory.build().delNannyPigHistory(req).getData();
        }
    }

    public static class InquireNannyPigLoader
        extends DataLoader<NannyPigHistoryTagsReq, InquireNannyPigResult, ApiResult<InquireNannyPigResult>> {

        @Override public InquireNannyPigResult loadDataFromNetwork(
            NannyPigHistoryTagsReq req) throws Throwable {
            return INannyPigHistoryInteractor.Factory.build().inquireNannyPigHistory(req).getData();
        }
    }
}
