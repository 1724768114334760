/*
 * Carries out the piglet management requests. Each method gets an ApiService through its Factory,
 * calls the matching endpoint with the request unchanged, and returns what the inherited execute
 * makes of that call; IOException and BizException pass on to the caller. The nested static
 * DataLoader subclasses each wrap one method: they build a fresh interactor through
 * IPigletManageInteractor.Factory and return only the data inside the ApiResult. No state is kept
 * between calls, so an instance can be created per request, as the loaders do.
 */
package com.brireno.smartpig.interactor.pigletManage;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;

import java.io.IOException;

/**
 * @function: 仔猪管理模块接口调用实现
 */
public class PigletManageInteractor extends BaseInteractor implements IPigletManageInteractor {

    /**
     * The request object goes to the endpoint as given, so the caller must set any paging or
     * filter values beforehand.
     */
    @Override
    public ApiResult<CommonQueryPigletsPageResult> queryPigletEarnocks(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPigletEarnocks(commonQueryPigletsPageReq));
    }

    /**
     * Uses the same request type as queryPigletEarnocks but a different endpoint, and its payload
     * is CommonQueryPigletsPageResult2.
     */
    @Override
    public ApiResult<CommonQueryPigletsPageResult2> checkBatchPig(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().checkBatchPig(commonQueryPigletsPageReq));
    }

    /**
     * This method and the next two share request and result types, so picking the method is the
     * only thing that picks the endpoint.
     */
    @Override
    public ApiResult<CrossPigletsInfosPageResult> queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPigletHistoryDetail(crossPigletsInfosPageReq));
    }

    @Override
    public ApiResult<CrossPigletsInfosPageResult> queryDetailpagelist(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryDetailpagelist(crossPigletsInfosPageReq));
    }

    @Override
    public ApiResult<CrossPigletsInfosPageResult> querySalepigtransferPieletList(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySalepigtransferPieletList(crossPigletsInfosPageReq));
    }

    /**
     * The type arguments are the request, the payload returned from loadDataFromNetwork, and the
     * ApiResult wrapper that payload is taken from.
     */
    public static class QueryPigletEarnocksDataLoader extends DataLoader<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult, ApiResult<CommonQueryPigletsPageResult>> {
        @Override
        public CommonQueryPigletsPageResult loadDataFromNetwork(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws Throwable {
            // getData() drops the rest of the ApiResult, so any status or message it carries does
            // not reach the loader's caller; failures show up only as the thrown exceptions.
            return IPigletManageInteractor.Factory.build().queryPigletEarnocks(commonQueryPigletsPageReq).getData();
        }
    }

    public static class CheckBatchPigDataLoader extends DataLoader<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult2, ApiResult<CommonQueryPigletsPageResult2>> {
        @Override
        public CommonQueryPigletsPageResult2 loadDataFromNetwork(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws Throwable {
            return IPigletManageInteractor.Factory.build().checkBatchPig(commonQueryPigletsPageReq).getData();
        }
    }

    /**
     * These three loaders share the cross piglet request and result types but cannot stand in for
     * one another, since each calls a different interactor method.
     */
    public static class QueryPigletHistoryDetailDataLoader extends DataLoader<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult, ApiResult<CrossPigletsInfosPageResult>> {
        @Override
        public CrossPigletsInfosPageResult loadDataFromNetwork(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws Throwable {
            return IPigletManageInteractor.Factory.build().queryPigletHistoryDetail(crossPigletsInfosPageReq).getData();
        }
    }

    public static class QueryDetailpagelistDataLoader extends DataLoader<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult, ApiResult<CrossPigletsInfosPageResult>> {
        @Override
        public CrossPigletsInfosPageResult loadDataFromNetwork(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws Throwable {
            return IPigletManageInteractor.Factory.build().queryDetailpagelist(crossPigletsInfosPageReq).getData();
        }
    }

    public static class QuerySalepigtransferPieletListDataLoader extends DataLoader<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult, ApiResult<CrossPigletsInfosPageResult>> {
        @Override
        public CrossPigletsInfosPageResult loadDataFromNetwork(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws Throwable {
            return IPigletManageInteractor.Factory.build().querySalepigtransferPieletList(crossPigletsInfosPageReq).getData();
        }
    }

}
