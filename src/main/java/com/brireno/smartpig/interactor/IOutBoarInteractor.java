/*
 * Declares the OutBoar record workflow: a paged list, a sex lookup, a fuzzy search, and add, edit
 * and delete. The interface extends IInteractor, and the nested Factory builds a new
 * OutBoarInteractor on each call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.QueryBoarResult;
import com.brireno.smartpig.entity.QueryWaitBoarSexResult;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.OutBoarReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QuerySexReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IOutBoarInteractor extends IInteractor{

    class Factory {
        public static IOutBoarInteractor build() {
            IOutBoarInteractor interactor = new OutBoarInteractor();
            return interactor;
        }
    }

    ApiResult<OutBoarListResult> getOutBoarList(OutBoarReq req) throws IOException, BizException;

    ApiResult<QueryWaitBoarSexResult> querySex(QuerySexReq req) throws IOException, BizException;

    ApiResult<QueryBoarResult> fuzzyQuery(QueryBoarReq req) throws IOException, BizException;

    /**
     * Add and edit report their outcome as ApiResult<Boolean>, but deleteOutBoar below returns a
     * plain String, so callers check the outcome differently.
     */
    ApiResult<Boolean> addOutBoar(OutBoarAddReq req) throws IOException, BizException;

    ApiResult<Boolean> editOutBoar(OutBoarEditReq req) throws IOException, BizException;

    /**
     * Deletes by uid alone and is the only method here whose result is not wrapped in ApiResult.
     */
    String deleteOutBoar(String uid)throws IOException ,BizException;
}
