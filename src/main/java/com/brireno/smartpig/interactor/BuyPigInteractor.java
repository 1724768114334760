/*
 * Serves the piglet receive-preparation flow: plan list, submitted details, switch info, history
 * paging and file submission. Each interactor method sends its request object whole to the
 * matching ApiService call through the inherited execute and returns only getData(), so no method
 * here exposes the ApiResult wrapper. One nested loader exists per operation, each overriding
 * loadDataFromNetwork and delegating to Factory.build(), including the file submission. No state
 * is shared between calls, and the declared exceptions propagate uncaught.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;

import java.io.IOException;

public class BuyPigInteractor extends AppBaseInteractor implements IBuyPigInteractor {

    @Override
    public GetPigletReceivePreparePlanListRsp getPlanList(GetPigletReceivePreparePlanListReq req) throws IOException, BizException {
      return   execute(ApiService.Factory.build().getPlanList(req)).getData();
    }

    @Override
    public RespGetSubmitedDetail getSubmitedDetail(GetSubmittedDetailsReq req) throws IOException, BizException {
        // The interactor spells this getSubmitedDetail while the ApiService call is
        // getSubmittedDetails; the loader below uses the interactor spelling.
        return   execute(ApiService.Factory.build().getSubmittedDetails(req)).getData();
    }

    @Override
    public GetPigletReceivePrepareSwitchInfoRsp getSwitchInfo(GetPigletReceivePreparePlanListReq req) throws IOException, BizException {
        // Switch info reuses the plan-list request type, so the same
        // GetPigletReceivePreparePlanListReq can drive both calls.
        return   execute(ApiService.Factory.build().getSwitchInfo(req)).getData();
    }

    @Override
    public PigletReceivePrepareHistoryPageRsp historySearch(PigletReceivePrepareHistoryPageReq req) throws IOException, BizException {
        return   execute(ApiService.Factory.build().historySearch(req)).getData();
    }

    @Override
    public String submitFile(PigletReceivePrepareSubmitFileReq req) throws IOException, BizException {
        // Submitting a file yields only the String data of the response, not the wrapper.
        return        execute(ApiService.Factory.build().submitFile(req)).getData();
    }

    public static class GetPlanListDataLoader extends DataLoader<GetPigletReceivePreparePlanListReq,GetPigletReceivePreparePlanListRsp,ApiResult<GetPigletReceivePreparePlanListRsp>>{

        @Override
        public GetPigletReceivePreparePlanListRsp loadDataFromNetwork(GetPigletReceivePreparePlanListReq req) throws Throwable {
            return Factory.build().getPlanList(req);
        }
    }

    public static class GetSubmitedDetailDataLoader extends DataLoader<GetSubmittedDetailsReq,RespGetSubmitedDetail,ApiResult<RespGetSubmitedDetail>>{

        @Override
        public RespGetSubmitedDetail loadDataFromNetwork(GetSubmittedDetailsReq req) throws Throwable {
            // Calls getSubmitedDetail, the interactor spelling, not ApiService's
            // getSubmittedDetails.
            return Factory.build().getSubmitedDetail(req);
        }
    }
    /**
     * File submission goes through loadDataFromNetwork, not saveDataToNetwork as the save loaders
     * in the other interactors do.
     */
    public static class SubmitFileDataLoader extends DataLoader<PigletReceivePrepareSubmitFileReq,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(PigletReceivePrepareSubmitFileReq req) throws Throwable {
            return Factory.build().submitFile(req);
        }
    }
    /**
     * Shares its request type with GetPlanListDataLoader.
     */
    public static class GetSwitchInfoDataLoader extends DataLoader<GetPigletReceivePreparePlanListReq,GetPigletReceivePrepareSwitchInfoRsp,ApiResult<GetPigletReceivePrepareSwitchInfoRsp>>{

        @Override
        public GetPigletReceivePrepareSwitchInfoRsp loadDataFromNetwork(GetPigletReceivePreparePlanListReq req) throws Throwable {
            return Factory.build().getSwitchInfo(req);
        }
    }
    /**
     * Passes the history page request whole, as the interactor's historySearch does.
     */
    public static class HistorySearchDataLoader extends DataLoader<PigletReceivePrepareHistoryPageReq,PigletReceivePrepareHistoryPageRsp,ApiResult<PigletReceivePrepareHistoryPageRsp>>{

        @Override
        public PigletReceivePrepareHistoryPageRsp loadDataFromNetwork(PigletReceivePrepareHistoryPageReq req) throws Throwable {
            return Factory.build().historySearch(req);
        }
    }

}
