/*
 * Fetches farm warning data and semen scrap lists from ApiService, running each call through the
 * inherited execute method, which can throw IOException or BizException back to the caller. Three
 * interactor methods return the whole ApiResult wrapper and queryNeedWeaningSow returns only its
 * data. The nested DataLoader subclasses adapt these calls to loadDataFromNetwork and call
 * getData() themselves only where the interactor method hands back the wrapper. ApiService is
 * obtained from ApiService.Factory.build() on every call, and no fields carry state between calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;

import java.io.IOException;

public class QueryWarningsInteractor extends AppBaseInteractor implements IQueryWarningsInteractor {

    @Override
    public ApiResult<QueryWarningsResult> queryWarnings(QueryWarningsRequest request) throws IOException, BizException {

        // Only the farm id from the request is sent, so any page or page size it carries is
        // ignored here, unlike queryNeedWeaningSow.
        return execute(ApiService.Factory.build().queryWarnings(request.getFarmId()));
    }

    @Override
    public ApiResult<SemenScrapListDataResult> getList(GetSemenScrapListDataInput input) throws IOException, BizException {
        // Sends the whole input to the getSemenExceedDays endpoint and returns the wrapper
        // unopened, so GetListDataLoader reads getData() itself.
        return execute(ApiService.Factory.build().getSemenExceedDays(input));
    }

    @Override
    public WarnItemResultEntity queryNeedWeaningSow(QueryWarningsRequest request) throws IOException, BizException {

        // Passes the farm id, page and page size in that order and unwraps here, so callers get
        // the entity rather than the ApiResult.
        return execute(ApiService.Factory.build().queryNeedWeaningSow(request.getFarmId(), request.getPage(), request.getPageSize())).getData();

    }

    @Override
    public ApiResult<SemenScrapListDataResult> getSemenOverdue(GetSemenScrapListDataInput input) throws IOException, BizException {

        return execute(ApiService.Factory.build().getSemenOverdue(input));
    }

    public static class QueryWarningsDataLoader extends DataLoader<QueryWarningsRequest, QueryWarningsResult, ApiResult<QueryWarningsResult>>{

        @Override
        public QueryWarningsResult loadDataFromNetwork(QueryWarningsRequest queryWarningsRequest) throws Throwable {

            // Goes through the interactor from Factory.build() and unwraps the ApiResult it
            // returns, so DataLoader receives only the payload.
            return Factory.build().queryWarnings(queryWarningsRequest).getData();
        }
    }

    public static class QueryNeedWeaningSowDataLoader extends DataLoader<QueryWarningsRequest, WarnItemResultEntity, ApiResult<WarnItemResultEntity>>{

        @Override
        public WarnItemResultEntity loadDataFromNetwork(QueryWarningsRequest queryWarningsRequest) throws Throwable {

            // No getData() here because queryNeedWeaningSow already returns the unwrapped entity.
            return Factory.build().queryNeedWeaningSow(queryWarningsRequest);
        }
    }

    public static class GetListDataLoader extends DataLoader<GetSemenScrapListDataInput, SemenScrapListDataResult, ApiResult<SemenScrapListDataResult>> {

        @Override
        public SemenScrapListDataResult loadDataFromNetwork(GetSemenScrapListDataInput semenScrapListDataInput) throws Throwable {
            return Factory.build().getList(semenScrapListDataInput).getData();
        }
    }

    public static class GetSemenOverdueDataLoader extends DataLoader<GetSemenScrapListDataInput, SemenScrapListDataResult, ApiResult<SemenScrapListDataResult>> {

        @Override
        public SemenScrapListDataResult loadDataFromNetwork(GetSemenScrapListDataInput semenScrapListDataInput) throws Throwable {
            // Same request and payload types as GetListDataLoader; only the interactor method, and
            // so the endpoint, differs.
            return Factory.build().getSemenOverdue(semenScrapListDataInput).getData();
        }
    }
}
