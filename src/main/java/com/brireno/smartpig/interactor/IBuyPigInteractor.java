/*
 * Declares piglet-receiving preparation operations: plan list, switch info, paged history search,
 * submitted detail lookup and file submission. None of the results is wrapped in ApiResult. The
 * detail and submit types come from the buyPig module package, and the others come from the shared
 * entity packages. Every method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;

import java.io.IOException;

public interface IBuyPigInteractor {

    GetPigletReceivePreparePlanListRsp getPlanList(GetPigletReceivePreparePlanListReq data)throws IOException, BizException;

    /**
     * Takes the same GetPigletReceivePreparePlanListReq as getPlanList, so one built request can
     * serve both calls.
     */
    GetPigletReceivePrepareSwitchInfoRsp getSwitchInfo(GetPigletReceivePreparePlanListReq data)throws IOException, BizException;

    PigletReceivePrepareHistoryPageRsp historySearch(PigletReceivePrepareHistoryPageReq data)throws IOException, BizException;

    RespGetSubmitedDetail getSubmitedDetail(GetSubmittedDetailsReq data)throws IOException, BizException;

    /**
     * The submission outcome is a plain String.
     */
    String submitFile(PigletReceivePrepareSubmitFileReq data)throws IOException, BizException;

    class Factory {
        public static IBuyPigInteractor build() {
            // Returns a new BuyPigInteractor on each call.
            return new BuyPigInteractor();
        }
    }
}
