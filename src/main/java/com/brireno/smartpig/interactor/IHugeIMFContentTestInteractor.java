/*
 * Declares list, add and delete operations for IMF content test records plus a paged pig selection
 * query, each result wrapped in ApiResult. A Factory builds a new HugeIMFContentTestInteractor per
 * call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;

import java.io.IOException;

public interface IHugeIMFContentTestInteractor {
    class Factory {
        public static IHugeIMFContentTestInteractor build() {
            return new HugeIMFContentTestInteractor();
        }
    }

    ApiResult<HugeIMFContentTestPageRsp> hugeIMFContentTestList(HugeIMFContentTestPageReq request) throws IOException, BizException;

    ApiResult<String> hugeIMFContentTestAdd(HugeIMFContentTestReq request) throws IOException, BizException;

    ApiResult<String> hugeIMFContentTestDel(String request) throws IOException, BizException;

    /**
     * Uses its own paged request and response pair, separate from the test-record listing; like
     * every method here it may throw IOException or BizException.
     */
    ApiResult<HugeIMFContentTestPigSelectionPageRsp> pigSelection(HugeIMFContentTestPigSelectionPageReq request) throws IOException, BizException;
}
