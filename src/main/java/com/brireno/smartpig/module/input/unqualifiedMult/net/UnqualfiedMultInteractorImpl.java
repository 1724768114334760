/*
 * Implements the interactor by sending each request through ApiService and unwrapping the reply.
 * It also wraps each operation in a DataLoader subclass for presenters to use. Each interactor
 * method builds the service through ApiService.Factory, passes the call to the inherited execute,
 * and returns getData() from that result with no further checks. Each nested loader's
 * loadDataFromNetwork gets a fresh interactor from IUnqualfiedMultInteractor.Factory and calls the
 * matching method. A presenter therefore only picks a loader and hands it, together with the
 * request, to a LoadDataRunnable.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.net;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.request.DelPigletTestDetailReq;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;

import java.io.IOException;
import java.util.ArrayList;

public class UnqualfiedMultInteractorImpl extends AppBaseInteractor implements IUnqualfiedMultInteractor {
    @Override
    public ArrayList<PigletBatchInfoItem> pigletBatchList(PigletBatchQueryReqreq req) throws IOException, BizException {
        // The list is returned exactly as getData() holds it, so an empty list or a null payload
        // goes straight to the caller.
        return execute(ApiService.Factory.build().pigletBatchList(req)).getData();
    }

    @Override
    public PageListResultOfPigletEarnockItemList pigletTestEarlist(PigletEarnockQueryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigletTestEarlist(req)).getData();
    }

    @Override
    public String pigletTest(PigletBatchTestReq pigletBatchTestReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigletTest(pigletBatchTestReq)).getData();
    }

    @Override
    public PageListResultOfPigletBatchTestItem pigletTestPigs(PigletBatchTestQueryReq pigletBatchTestQueryReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigletTestPigs(pigletBatchTestQueryReq)).getData();
    }

    @Override
    public ArrayList<PigletTestListItem> pigletTestDetail(String i) throws IOException, BizException {
        return execute(ApiService.Factory.build().pigletTestDetail(i)).getData();
    }

    @Override
    public String delPigletTest(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().delPigletTest(uid)).getData();
    }

    @Override
    public String delPigletTestDetail(DelPigletTestDetailReq delPigletTestDetailReq) throws IOException, BizException {
        // The service takes the main record id and the detail uid as two separate arguments, so
        // the request is unpacked here with mainId first and uid second. This order must match
        // ApiService's parameter order.
        return execute(ApiService.Factory.build().delPigletTestDetail(delPigletTestDetailReq.getMainId(),delPigletTestDetailReq.getUid())).getData();
    }

    /**
     * The type arguments are the request type, the unwrapped result type, and that result wrapped
     * in ApiResult. Every loader below follows this same pattern.
     */
    public static class PigletBatchListLoader extends DataLoader<PigletBatchQueryReqreq,
            ArrayList<PigletBatchInfoItem>, ApiResult<ArrayList<PigletBatchInfoItem>>> {

        @Override
        public ArrayList<PigletBatchInfoItem> loadDataFromNetwork(PigletBatchQueryReqreq pigletBatchQueryReq) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().pigletBatchList(pigletBatchQueryReq);
        }
    }

    public static class PigletTestEarlistLoader extends DataLoader<PigletEarnockQueryReq,
            PageListResultOfPigletEarnockItemList, ApiResult<PageListResultOfPigletEarnockItemList>> {

        @Override
        public PageListResultOfPigletEarnockItemList loadDataFromNetwork(PigletEarnockQueryReq pigletEarnockQueryReq) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().pigletTestEarlist(pigletEarnockQueryReq);
        }
    }

    /**
     * UnQualifiedMultAddConfirmPresenterImpl uses this loader to submit a batch test; its String
     * result is the payload returned by pigletTest.
     */
    public static class PigletTestLoader extends DataLoader<PigletBatchTestReq,
            String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(PigletBatchTestReq pigletBatchTestReq) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().pigletTest(pigletBatchTestReq);
        }
    }

    public static class PigletTestPigsLoader extends DataLoader<PigletBatchTestQueryReq,
            PageListResultOfPigletBatchTestItem, ApiResult<PageListResultOfPigletBatchTestItem>> {

        @Override
        public PageListResultOfPigletBatchTestItem loadDataFromNetwork(PigletBatchTestQueryReq pigletBatchTestQueryReq) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().pigletTestPigs(pigletBatchTestQueryReq);
        }
    }

    /**
     * The String input is forwarded unchanged as the key for pigletTestDetail.
     */
    public static class PigletTestDetailLoader extends DataLoader<String,
            ArrayList<PigletTestListItem>, ApiResult<ArrayList<PigletTestListItem>>> {

        @Override
        public ArrayList<PigletTestListItem> loadDataFromNetwork(String s) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().pigletTestDetail(s);
        }
    }

    /**
     * The String input is the uid handed to delPigletTest.
     */
    public static class DelPigletTestLoader extends DataLoader<String,
            String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String s) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().delPigletTest(s);
        }
    }

    /**
     * Passes the whole request on; delPigletTestDetail unpacks it into mainId and uid.
     */
    public static class DelPigletTestDetailLoader extends DataLoader<DelPigletTestDetailReq,
            String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(DelPigletTestDetailReq delPigletTestDetailReq) throws Throwable {
            return IUnqualfiedMultInteractor.Factory.build().delPigletTestDetail(delPigletTestDetailReq);
        }
    }
}
