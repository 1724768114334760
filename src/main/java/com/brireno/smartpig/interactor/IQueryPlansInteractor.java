/*
 * Declares queries for to-do plans and their counts, Mat lists, unbound ear tags, pregnancy
 * unbound pens and abnormal gestation. All of them except gestationAbnormalMore wrap their result
 * in ApiResult. The nested Factory builds a new QueryPlansInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.CountOfToDoResult;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.ToDoCountResult;
import com.brireno.smartpig.entity.ToDoTotalCountResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;

import java.io.IOException;

public interface IQueryPlansInteractor{

    class Factory {
        public static IQueryPlansInteractor build() {
            IQueryPlansInteractor interactor = new QueryPlansInteractor();
            return interactor;
        }
    }

    /**
     * Shares UnboundEarTagPageReq with queryPregnancyUnboundPenList, though each returns its own
     * list result.
     */
    ApiResult<UnboundEarTagListResult> queryUnboundEarTagList(UnboundEarTagPageReq req) throws IOException, BizException;

    /**
     * queryPlansList and queryPlansListnew take the same WaitListReqEntity and return the same
     * ApiResult<WaitListResultEntity>, so callers can switch between them without changing request
     * or result handling.
     */
    ApiResult<WaitListResultEntity> queryPlansList(WaitListReqEntity body) throws IOException, BizException;

    /**
     * queryTotalCount, queryPlans and queryMatPlans all take a QueryPlansRequest but return three
     * different count result types.
     */
    ApiResult<ToDoTotalCountResult> queryTotalCount(QueryPlansRequest body) throws IOException, BizException;

    ApiResult<WaitListResultEntity> queryPlansListnew(WaitListReqEntity body) throws IOException, BizException;

    ApiResult<MatListResult> queryListMat(WaitListReqEntity body) throws IOException, BizException;

    ApiResult<ToDoCountResult> queryPlans(QueryPlansRequest body) throws IOException, BizException;

    ApiResult<CountOfToDoResult> queryMatPlans(QueryPlansRequest body) throws IOException, BizException;

    GestationAbnormalResult gestationAbnormalMore(GestationAbnormalReq body) throws IOException, BizException;

    ApiResult<PregnancyUnboundPenListResult> queryPregnancyUnboundPenList(UnboundEarTagPageReq body) throws IOException, BizException;
}
