/*
 * Connects the HugeIMFContentTest endpoints of ApiService (add, delete, paged list and pig
 * selection) to IHugeIMFContentTestInteractor and to one DataLoader per endpoint. The interactor
 * methods return the whole ApiResult from the execute inherited from BaseInteractor. Each loader
 * unwraps that result with getData(), so loader results are bare payloads. Add and delete are
 * driven through loadDataFromNetwork like the queries, and every loader looks up its
 * implementation through IHugeIMFContentTestInteractor.Factory.build() on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;

import java.io.IOException;

public class HugeIMFContentTestInteractor extends BaseInteractor implements IHugeIMFContentTestInteractor {


    @Override
    public ApiResult<String> hugeIMFContentTestAdd(HugeIMFContentTestReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().hugeIMFContentTestAdd(req));
    }

    @Override
    public ApiResult<String> hugeIMFContentTestDel(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().hugeIMFContentTestDel(uid));
    }

    @Override
    public ApiResult<HugeIMFContentTestPageRsp> hugeIMFContentTestList(HugeIMFContentTestPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().hugeIMFContentTestList(req));

    }

    /**
     * Sends a paged pig-selection request; PigSelectionLoader exposes only the payload of the
     * response.
     */
    @Override
    public ApiResult<HugeIMFContentTestPigSelectionPageRsp> pigSelection(HugeIMFContentTestPigSelectionPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigSelection(req));

    }

    public static class PigSelectionLoader extends DataLoader<HugeIMFContentTestPigSelectionPageReq, HugeIMFContentTestPigSelectionPageRsp, ApiResult<HugeIMFContentTestPigSelectionPageRsp>> {

        @Override
        public HugeIMFContentTestPigSelectionPageRsp loadDataFromNetwork(HugeIMFContentTestPigSelectionPageReq req) throws Throwable {
            return IHugeIMFContentTestInteractor.Factory.build().pigSelection(req).getData();
        }
    }

    /**
     * Pages the test list and returns the HugeIMFContentTestPageRsp payload without its envelope.
     */
    public static class HugeIMFContentTestListLoader extends DataLoader<HugeIMFContentTestPageReq, HugeIMFContentTestPageRsp, ApiResult<HugeIMFContentTestPageRsp>> {

        @Override
        public HugeIMFContentTestPageRsp loadDataFromNetwork(HugeIMFContentTestPageReq req) throws Throwable {
            return IHugeIMFContentTestInteractor.Factory.build().hugeIMFContentTestList(req).getData();
        }
    }

    /**
     * The id parameter is the uid passed to hugeIMFContentTestDel; the loader returns only the
     * String payload.
     */
    public static class HugeIMFContentTestDelLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IHugeIMFContentTestInteractor.Factory.build().hugeIMFContentTestDel(id).getData();
        }
    }

    /**
     * Adds a test record and returns the String payload of the response.
     */
    public static class HugeIMFContentTestAddLoader extends DataLoader<HugeIMFContentTestReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(HugeIMFContentTestReq req) throws Throwable {
            return IHugeIMFContentTestInteractor.Factory.build().hugeIMFContentTestAdd(req).getData();
        }
    }
}
