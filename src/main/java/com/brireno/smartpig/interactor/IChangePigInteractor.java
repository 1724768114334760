/*
 * Declares pig transfer operations. It groups sale herd queries, batch transfer queries, and
 * change-pig generation, add, edit, delete and detail calls. It also covers nursery and finishing
 * batch creation, stage lists and a move plan page. Results are mixed: most queries come wrapped
 * in ApiResult, while add, edit and delete return plain Strings. The batch segment list, finishing
 * batch creation, batch info and move plan calls return unwrapped types. Every method declares
 * IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.GenerBatchResult;
import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigEditReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.GenerBatchReq;
import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.brireno.smartpig.entity.request.QuerySaleInHerdsReq;
import com.brireno.smartpig.entity.request.QuerySaleOutHerdsReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;

import java.io.IOException;
import java.util.List;

public interface IChangePigInteractor {

    /**
     * Takes a single plancopyid String and returns the result type directly, not wrapped in
     * ApiResult.
     */
    BatchSegmentInfoRlt  loadBatchInfoOther(String plancopyid) throws IOException, BizException;

    /**
     * The in and out herd queries take different request types but return the same
     * QuerySalePigHerdsResult.
     */
    ApiResult<QuerySalePigHerdsResult> querySalePigInHerds(QuerySaleInHerdsReq queryReq) throws IOException, BizException;

    ApiResult<QuerySalePigHerdsResult> querySalePigOutHerds(QuerySaleOutHerdsReq queryReq) throws IOException, BizException;

    ApiResult<WaitListResultEntity2> queryBatchTransferList(WaitListReqEntity req) throws IOException, BizException;

    /**
     * This method, queryChangeInPig and queryChangeRecordBatch all take ChangePigBatchQueryReq and
     * return ApiResult<ChangePigBatchResult>. The method chosen, not the request type, decides
     * which list comes back.
     */
    ApiResult<ChangePigBatchResult> queryChangePig(ChangePigBatchQueryReq queryReq) throws IOException, BizException;

    ApiResult<ChangePigBatchResult> queryChangeInPig(ChangePigBatchQueryReq queryReq) throws IOException, BizException;

    ApiResult<ChangePigBatchResult> queryChangeRecordBatch(ChangePigBatchQueryReq queryReq) throws IOException, BizException;

    /**
     * Returns a bare List of the SalePigBatchItemsBean nested in ChangePigBatchResult, with no
     * ApiResult wrapper.
     */
    List<ChangePigBatchResult.SalePigBatchItemsBean> salepigBatchSegmentList(SalePigBatchQueryReq salePigBatchQueryReq) throws IOException, BizException;

    ApiResult<ChangePigGenerBatchResult> generateChangePig(ChangePigBatchGenReq params) throws IOException, BizException;

    /**
     * Add, edit and delete all report their outcome as a plain String.
     */
    String addChangePig(ChangePigAddReq addReq) throws IOException, BizException;

    ApiResult<TransferPigListResult> getChangePigList(ChangePigListReq listReq) throws IOException, BizException;

    String editChangePig(ChangePigEditReq editReq) throws IOException, BizException;

    /**
     * The detail is fetched by id String and wrapped in ApiResult.
     */
    ApiResult<ChangePigListDetailResult> getChangePigListDetail(String id) throws IOException, BizException;

    String deleteChangePig(String id) throws IOException, BizException;

    /**
     * Takes a GenerBatchReq, the same request type createAndGetFinishingBatch uses. Both return
     * ApiResult<GenerBatchResult>.
     */
    ApiResult<GenerBatchResult> createAndGetNurseryBatch(GenerBatchReq bHouseId) throws IOException, BizException;

    /**
     * Unlike createAndGetFinishingBatch, returns a single CreateAndGetBatchItem directly rather
     * than an ApiResult.
     */
    CreateAndGetBatchItem createFinishingBatchReq(CreateFinishingBatchReq req) throws IOException, BizException;

    /**
     * Shares ChangePigListReq and ApiResult<TransferPigListResult> with getChangePigList, so the
     * two lists can be requested and read the same way.
     */
    ApiResult<TransferPigListResult> getNurserytofinishingStageList(ChangePigListReq listReq) throws IOException, BizException;

    ApiResult<GenerBatchResult> createAndGetFinishingBatch(GenerBatchReq generBatchReq) throws IOException, BizException;

    /**
     * The paged move plan result comes back unwrapped.
     */
    PigletMovePlanQueryPageResult movePlanList(PigletMovePlanQueryPageReq pageReq) throws IOException, BizException;

    class Factory {
        public static IChangePigInteractor build() {
            // Creates a new ChangePigInteractor per call.
            return new ChangePigInteractor();
        }
    }
}
