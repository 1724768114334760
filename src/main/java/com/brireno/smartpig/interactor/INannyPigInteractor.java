/*
 * Declares querying records, entering records and entering batch numbers. Each method takes its
 * own request type and returns an ApiResult. The interface extends IInteractor, and the nested
 * Factory builds a new NannyPigInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface INannyPigInteractor extends IInteractor{

    class Factory {
        public static INannyPigInteractor build() {
            INannyPigInteractor interactor = new NannyPigInteractor();
            return interactor;
        }
    }

    /**
     * Returns ApiResult<InquireNannyPigResult>, the same result type as inquireNannyPigHistory in
     * INannyPigHistoryInteractor, although the request types differ.
     */
    ApiResult<InquireNannyPigResult> inquireNannyPig(InquireNannyPigReq body) throws IOException, BizException;

    ApiResult<NannyPigResult> inputNannyPig(NannyPigReq body) throws IOException, BizException;

    ApiResult<NannyBatchNumberResult> inputNannyPigBatchNumber(NannyBatchNumberReq body) throws IOException, BizException;
}
