/*
 * Implements the 160-day weighing operations. Each method builds the matching ApiService call and
 * passes it to the inherited execute method. Each nested DataLoader subclass wraps one operation:
 * it gets a fresh interactor through IWeight160Interactor.Factory and returns only the payload, so
 * loading code receives plain data. A loader's third type argument follows what the interactor
 * returns: an ApiResult for the first four operations, and the payload itself for the last three.
 */
package com.brireno.smartpig.interactor.weight160;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;

import java.io.IOException;
import java.util.List;

public class Weight160InteractorImpl extends BaseInteractor implements IWeight160Interactor {

    @Override
    public ApiResult<String> reserveWeigh160Add(ReqAddWeight160Bean bean) throws IOException, BizException {
        // A new ApiService is obtained on every call, and the result of execute is returned with
        // its wrapper intact.
        return execute(ApiService.Factory.build().reserveWeigh160Add(bean));
    }

    @Override
    public ApiResult<Boolean> reserveWeigh160Del(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().reserveWeigh160Del(id));
    }

    @Override
    public ApiResult<BasePageResult<RespWeight160HisBean>> reserveWeigh160History(ReqWeight160HisBean bean) throws IOException, BizException {
        return execute(ApiService.Factory.build().reserveWeigh160History(bean));
    }

    @Override
    public ApiResult<BasePageResult<RespBatch160QueryBean>> reserveWeigh160GetBatchList(Req160BatchQueryBean req) throws IOException, BizException {
        return execute(ApiService.Factory.build().reserveWeigh160GetBatchList(req));
    }

    @Override
    public List<Upcoming160DResult> upcoming160D(UpcomingReq req) throws IOException, BizException {
        // getData() unwraps here, so the interface returns the list itself and Upcoming160DLoader
        // does not need to unwrap again.
        return execute(ApiService.Factory.build().upcoming160D(req)).getData();
    }

    @Override
    public ReserveWeigh160PendingListRsp pendingList(ReserveWeigh160DeclarationAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().pendingList(req)).getData();
    }

    @Override
    public String declarationAdd(ReserveWeigh160DeclarationAddReq req) throws IOException, BizException {
        // Unwraps in the same way as upcoming160D, so callers receive the String payload.
        return execute(ApiService.Factory.build().declarationAdd(req)).getData();
    }


    /**
     * Loader for adding a record. It discards the ApiResult wrapper and hands back only the String
     * from getData().
     */
    public static class ReserveWeigh160AddLoader extends DataLoader<ReqAddWeight160Bean, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ReqAddWeight160Bean op) throws Throwable {
            return IWeight160Interactor.Factory.build().reserveWeigh160Add(op).getData();
        }
    }

    /**
     * Loader for deleting by id. It returns the Boolean payload, and any IOException or
     * BizException passes out of loadDataFromNetwork, which declares Throwable.
     */
    public static class ReserveWeigh160DelLoader extends DataLoader<String, Boolean, ApiResult<Boolean>> {
        @Override
        public Boolean loadDataFromNetwork(String id) throws Throwable {
            return IWeight160Interactor.Factory.build().reserveWeigh160Del(id).getData();
        }
    }

    /**
     * Loader for paged history. It returns the BasePageResult payload, not the ApiResult around
     * it.
     */
    public static class ReserveWeigh160HistoryLoader extends DataLoader<ReqWeight160HisBean, BasePageResult<RespWeight160HisBean>, ApiResult<BasePageResult<RespWeight160HisBean>>> {
        @Override
        public BasePageResult<RespWeight160HisBean> loadDataFromNetwork(ReqWeight160HisBean op) throws Throwable {
            return  IWeight160Interactor.Factory.build().reserveWeigh160History(op).getData();
        }
    }

    /**
     * Follows the same pattern for the paged batch list.
     */
    public static class ReserveWeigh160GetBatchListLoader extends DataLoader<Req160BatchQueryBean, BasePageResult<RespBatch160QueryBean>, ApiResult<BasePageResult<RespBatch160QueryBean>>> {
        @Override
        public BasePageResult<RespBatch160QueryBean> loadDataFromNetwork(Req160BatchQueryBean op) throws Throwable {
            return IWeight160Interactor.Factory.build().reserveWeigh160GetBatchList(op).getData();
        }
    }
    /**
     * Both result type arguments are the plain list because upcoming160D already unwraps, so no
     * getData() call is needed here.
     */
    public static class Upcoming160DLoader extends DataLoader<UpcomingReq, List<Upcoming160DResult>, List<Upcoming160DResult>> {
        @Override
        public List<Upcoming160DResult> loadDataFromNetwork(UpcomingReq op) throws Throwable {
            return IWeight160Interactor.Factory.build().upcoming160D(op);
        }
    }

    /**
     * Like Upcoming160DLoader, it passes the already unwrapped pending list straight through.
     */
    public static class PendingListLoader extends DataLoader<ReserveWeigh160DeclarationAddReq, ReserveWeigh160PendingListRsp, ReserveWeigh160PendingListRsp> {
        @Override
        public ReserveWeigh160PendingListRsp loadDataFromNetwork(ReserveWeigh160DeclarationAddReq op) throws Throwable {
            return IWeight160Interactor.Factory.build().pendingList(op);
        }
    }
    /**
     * Submits a declaration and returns the String that the interactor extracted from the
     * response.
     */
    public static class DeclarationAddLoader extends DataLoader<ReserveWeigh160DeclarationAddReq, String, String> {
        @Override
        public String loadDataFromNetwork(ReserveWeigh160DeclarationAddReq op) throws Throwable {
            return IWeight160Interactor.Factory.build().declarationAdd(op);
        }
    }
}
