/*
 * Declares warning queries and semen scrap listings. queryNeedWeaningSow returns its entity
 * directly, while the other three wrap their results in ApiResult. The nested Factory builds a new
 * QueryWarningsInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;

import java.io.IOException;

public interface IQueryWarningsInteractor {

    class Factory {
        public static IQueryWarningsInteractor build() {
            IQueryWarningsInteractor interactor = new QueryWarningsInteractor();
            return interactor;
        }
    }

    WarnItemResultEntity queryNeedWeaningSow(QueryWarningsRequest body) throws IOException, BizException;

    ApiResult<QueryWarningsResult> queryWarnings(QueryWarningsRequest body) throws IOException, BizException;

    /**
     * getList and getSemenOverdue take the same GetSemenScrapListDataInput and return the same
     * ApiResult<SemenScrapListDataResult>, so one request object can be sent to either.
     */
    ApiResult<SemenScrapListDataResult> getList(GetSemenScrapListDataInput body) throws IOException, BizException;

    ApiResult<SemenScrapListDataResult> getSemenOverdue(GetSemenScrapListDataInput body) throws IOException, BizException;
}
