/*
 * Declares the network operations for 160-day weighing records: adding, deleting, history and
 * batch queries, upcoming items, pending lists and declarations. The first four return the full
 * ApiResult wrapper, while the last three return the payload directly, so their callers never
 * handle the wrapper. Every method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor.weight160;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;

import java.io.IOException;
import java.util.List;

interface IWeight160Interactor {

    ApiResult<String> reserveWeigh160Add(ReqAddWeight160Bean req) throws IOException, BizException;

    ApiResult<Boolean> reserveWeigh160Del(String id) throws IOException, BizException;

    ApiResult<BasePageResult<RespWeight160HisBean>> reserveWeigh160History(ReqWeight160HisBean bean) throws IOException, BizException;

    ApiResult<BasePageResult<RespBatch160QueryBean>> reserveWeigh160GetBatchList(Req160BatchQueryBean req) throws IOException, BizException;

    List<Upcoming160DResult> upcoming160D(UpcomingReq req) throws IOException, BizException;

    /**
     * pendingList and declarationAdd take the same ReserveWeigh160DeclarationAddReq, so one
     * request bean is used both to list and to submit.
     */
    ReserveWeigh160PendingListRsp pendingList(ReserveWeigh160DeclarationAddReq req) throws IOException, BizException;

    String declarationAdd(ReserveWeigh160DeclarationAddReq req) throws IOException, BizException;

    /**
     * Each build() call returns a new Weight160InteractorImpl rather than a shared instance.
     */
    class Factory {
        public static IWeight160Interactor build() {
            return new Weight160InteractorImpl();
        }
    }
}
