/*
 * Declares OutPig record operations: a paged list, a pig search, a type judgement by ear tag, and
 * add, edit and delete. Every one returns its result wrapped in ApiResult. The interface extends
 * IInteractor, and the nested Factory creates a new OutPigInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DieOutPigJudgeResult;
import com.brireno.smartpig.entity.OutPigListResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.request.OutPigAddReq;
import com.brireno.smartpig.entity.request.OutPigEditReq;
import com.brireno.smartpig.entity.request.OutPigReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IOutPigInteractor extends IInteractor{

    class Factory {
        public static IOutPigInteractor build() {
            IOutPigInteractor interactor = new OutPigInteractor();
            return interactor;
        }
    }

    ApiResult<OutPigListResult> getOutPigList(OutPigReq body) throws IOException, BizException;

    ApiResult<Boolean> addOutPig(OutPigAddReq body) throws IOException, BizException;

    ApiResult<QueryPigResult> queryPig(QueryPigReq body) throws IOException, BizException;

    /**
     * Takes a bare ear tag string instead of a request object, and returns a DieOutPigJudgeResult
     * inside an ApiResult.
     */
    ApiResult<DieOutPigJudgeResult> judgePigType(String eartag) throws IOException, BizException;

    ApiResult<Boolean> editOutPig(OutPigEditReq body) throws IOException, BizException;

    ApiResult<Boolean> deleteOutPig(String id) throws IOException, BizException;
}
