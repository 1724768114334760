/*
 * Sends nanny pig input records, looks up batch numbers, and queries existing nanny pig entries on
 * the remote API. Each interactor method runs its ApiService call through the inherited execute
 * and returns the full ApiResult. The three nested loaders call back through
 * INannyPigInteractor.Factory.build() and unwrap the payload with getData(). The class keeps no
 * state between these calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigReq;

import java.io.IOException;

public class NannyPigInteractor extends AppBaseInteractor implements INannyPigInteractor {

    @Override public ApiResult<NannyPigResult> inputNannyPig(NannyPigReq req)
        throws IOException, BizException {
        // Posts the whole request object and returns a wrapper around NannyPigResult, the same
        // payload type the history delete call uses.
        return execute(ApiService.Factory.build().nannyPigInput(req));
    }

    @Override
    public ApiResult<NannyBatchNumberResult> inputNannyPigBatchNumber(NannyBatchNumberReq req)
        throws IOException, BizException {
        // Despite the input prefix in its name, this method calls the inquireNannyPigBatchNumber
        // endpoint, so it reads batch numbers rather than writing them.
        return execute(ApiService.Factory.build().inquireNannyPigBatchNumber(req));
    }

    @Override
    public ApiResult<InquireNannyPigResult> inquireNannyPig(InquireNannyPigReq req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().inquireNannyPig(req));
    }

    /**
     * The loader class names start in lower case, so code that refers to them must use these exact
     * spellings.
     */
    public static class inputNannyPigLoader
        extends DataLoader<NannyPigReq, NannyPigResult, ApiResult<NannyPigResult>> {

        @Override public NannyPigResult loadDataFromNetwork(NannyPigReq req) throws Throwable {
            return INannyPigInteractor.Factory.build().inputNannyPig(req).getData();
        }
    }

    public static class inquireNannyPigLoader
        extends DataLoader<InquireNannyPigReq, InquireNannyPigResult, ApiResult<InquireNannyPigResult>> {

        @Override public InquireNannyPigResult loadDataFromNetwork(
            InquireNannyPigReq req) throws Throwable {
            return INannyPigInteractor.Factory.build().inquireNannyPig(req).getData();
        }
    }

    /**
     * The flow matches the other loaders: the factory supplies the interactor, the batch number
     * query runs, and only the NannyBatchNumberResult payload is returned.
     */
    public static class inputNannyPigBatchNumberLoader
        extends
        DataLoader<NannyBatchNumberReq, NannyBatchNumberResult, ApiResult<NannyBatchNumberResult>> {

        @Override public NannyBatchNumberResult loadDataFromNetwork(
            NannyBatchNumberReq req) throws Throwable {
            return INannyPigInteractor.Factory.build().inputNannyPigBatchNumber(req).getData();
        }
    }
}
