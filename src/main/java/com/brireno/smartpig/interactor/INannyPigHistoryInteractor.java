/*
 * Declares getting, querying and deleting history records, and all three methods return their
 * results wrapped in ApiResult. The nested Factory gives a new NannyPigHistoryInteractor on each
 * build call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;

import java.io.IOException;

public interface INannyPigHistoryInteractor {

    class Factory {
        public static INannyPigHistoryInteractor build() {
            INannyPigHistoryInteractor interactor = new NannyPigHistoryInteractor();
            return interactor;
        }
    }

    ApiResult<NannyPigHistoryResult> getNannyPigHistory(NannyPigHistoryReq body) throws IOException, BizException;

    ApiResult<InquireNannyPigResult> inquireNannyPigHistory(NannyPigHistoryTagsReq body) throws IOException, BizException;

    /**
     * Takes the uids as a single String and returns ApiResult<NannyPigResult>, which is also the
     * result type of inputNannyPig in INannyPigInteractor.
     */
    ApiResult<NannyPigResult> delNannyPigHistory(String uids) throws IOException, BizException;
}
