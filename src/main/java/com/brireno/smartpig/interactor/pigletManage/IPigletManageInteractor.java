/*
 * Declares the piglet management calls, each taking a page request and returning an ApiResult that
 * wraps a page result, plus a Factory that hands out a new PigletManageInteractor on every build.
 * Two calls share the common piglet request, and three share the cross piglet info request.
 */
package com.brireno.smartpig.interactor.pigletManage;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;

import java.io.IOException;

public interface IPigletManageInteractor{

    ApiResult<CommonQueryPigletsPageResult> queryPigletEarnocks(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws IOException, BizException;
    /**
     * Takes the same request type as queryPigletEarnocks, but its result is wrapped in
     * CommonQueryPigletsPageResult2.
     */
    ApiResult<CommonQueryPigletsPageResult2> checkBatchPig(CommonQueryPigletsPageReq commonQueryPigletsPageReq) throws IOException, BizException;

    /**
     * These three calls take and return the same types; only the method chosen decides which
     * server endpoint is reached.
     */
    ApiResult<CrossPigletsInfosPageResult> queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException;
    ApiResult<CrossPigletsInfosPageResult> queryDetailpagelist(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException;
    ApiResult<CrossPigletsInfosPageResult> querySalepigtransferPieletList(CrossPigletsInfosPageReq crossPigletsInfosPageReq) throws IOException, BizException;

    class Factory {
        public static IPigletManageInteractor build(){
            return new PigletManageInteractor();
        }
    }
}
