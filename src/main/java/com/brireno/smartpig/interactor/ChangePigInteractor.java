/*
 * Supplies the network calls for moving pigs between batches and stages. Each interactor method
 * gets the service from ApiService.Factory.build(), builds one request from its argument and runs
 * it through the inherited execute. Some methods return the whole ApiResult and others return only
 * getData(). The nested DataLoader subclasses sit on top of them. Each loadDataFromNetwork reaches
 * the interactor through IChangePigInteractor.Factory.build() and calls getData() only where the
 * interactor returned the envelope, so every loader here yields the bare payload type named as its
 * second type argument. The class declares no fields, so calls share no state of their own and
 * need no set order.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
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

/**
 * Every interactor method declares IOException and BizException and catches nothing, so whatever
 * execute throws reaches the caller or the loader above it.
 */
public class ChangePigInteractor extends AppBaseInteractor implements IChangePigInteractor {

    /**
     * Returns the full ApiResult rather than its data, and ChangePigListLoader unwraps it.
     */
    @Override
    public ApiResult<TransferPigListResult> getChangePigList(ChangePigListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getChangePigList(req));
    }

    /**
     * Takes the same request type as getChangePigList but calls a separate endpoint, and again
     * returns the whole envelope.
     */
    @Override
    public ApiResult<TransferPigListResult> getNurserytofinishingStageList(ChangePigListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().getNurserytofinishingStageList(req));
    }

    @Override
    public ApiResult<ChangePigListDetailResult> getChangePigListDetail(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().getChangePigListDetail(id));
    }

    /**
     * Returns only the String payload of the add response, so a caller that needs the envelope's
     * other fields cannot get them from this method.
     */
    @Override
    public String addChangePig(ChangePigAddReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().addChangePig(req)).getData();
    }

    /**
     * Unwraps like addChangePig and returns only the String data of the edit response.
     */
    @Override
    public String editChangePig(ChangePigEditReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().editChangePig(req)).getData();
    }

    /**
     * The id goes to the service unchanged, and only the String payload of the response comes
     * back.
     */
    @Override
    public String deleteChangePig(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteChangePig(id)).getData();
    }

    @Override
    public ApiResult<ChangePigBatchResult> queryChangePig(ChangePigBatchQueryReq req) throws IOException, BizException {
        // Spreads the request into four separate arguments: batch code, farm, sex and batch type
        // list. Any other field set on req is not sent. req must be non-null because its getters
        // are read before the service call is built.
        return execute(ApiService.Factory.build().queryChangePigBatchCode(req.getBatchCode(),req.getFarmId(),req.getSex(),req.getBatchTypeList()));
    }

    @Override
    public ApiResult<ChangePigBatchResult> queryChangeInPig(ChangePigBatchQueryReq req) throws IOException, BizException {
        // Unlike queryChangePig, this passes the whole request object to the service instead of
        // picking out fields.
        return execute(ApiService.Factory.build().queryChangePigBatchInCode(req));
    }

    @Override
    public ApiResult<ChangePigBatchResult> queryChangeRecordBatch(ChangePigBatchQueryReq req) throws IOException, BizException {
        // Sends only batchCode and farmId, so a sex or batchTypeList set on the same request has
        // no effect on this lookup.
        return execute(ApiService.Factory.build().queryChangePigRecordBatchCode(req.getBatchCode(),req.getFarmId()));
    }

    @Override
    public ApiResult<ChangePigGenerBatchResult> generateChangePig(ChangePigBatchGenReq req) throws IOException, BizException {
        // Six values go out as separate arguments in a fixed order: batch type, farm, sex,
        // transfer date, isBackcrossFlag and getPersonalBredFlag. The order must match the
        // ApiService method it calls.
        return execute(ApiService.Factory.build().generateChangPigBatchCode(req.getBatchType(),req.getFarmId(),req.getSex(),req.getTransferDate(),req.isBackcrossFlag(),req.getPersonalBredFlag()));
    }

    @Override
    public ApiResult<QuerySalePigHerdsResult> querySalePigOutHerds(QuerySaleOutHerdsReq req) throws IOException, BizException {
        // Only batchId and farmId are taken from the request, while querySalePigInHerds below
        // passes its request whole.
        return execute(ApiService.Factory.build().querySaleOutHerds(req.getBatchId(),req.getFarmId()));
    }

    @Override
    public ApiResult<QuerySalePigHerdsResult> querySalePigInHerds(QuerySaleInHerdsReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().querySaleInHerds(req));
    }

    @Override
    public ApiResult<WaitListResultEntity2> queryBatchTransferList(WaitListReqEntity entity) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryBatchTransferList(entity));
    }

    /**
     * Nursery and finishing creation share GenerBatchReq and GenerBatchResult, and the method a
     * caller picks decides which endpoint runs.
     */
    @Override
    public ApiResult<GenerBatchResult> createAndGetNurseryBatch(GenerBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().createAndGetNurseryBatch(req));
    }

    @Override
    public ApiResult<GenerBatchResult> createAndGetFinishingBatch(GenerBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().createAndGetFinishingBatch(req));
    }

    /**
     * Returns the CreateAndGetBatchItem payload directly, whereas createAndGetFinishingBatch keeps
     * the envelope.
     */
    @Override
    public CreateAndGetBatchItem createFinishingBatchReq(CreateFinishingBatchReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().createFinishingBatch(req)).getData();
    }

    /**
     * Returns the page result payload, so paging details travel inside
     * PigletMovePlanQueryPageResult rather than the envelope.
     */
    @Override
    public PigletMovePlanQueryPageResult movePlanList(PigletMovePlanQueryPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().movePlanList(req)).getData();
    }

    @Override
    public BatchSegmentInfoRlt loadBatchInfoOther(String batchCode) throws IOException, BizException {
        // The batch code string is passed through unchanged, and the payload is returned.
        return execute(ApiService.Factory.build().loadBatchInfoOther(batchCode)).getData();
    }

    @Override
    public List<ChangePigBatchResult.SalePigBatchItemsBean> salepigBatchSegmentList(SalePigBatchQueryReq req) throws IOException, BizException {
        // Returns the list payload of the response as it arrives, with no filtering or copying
        // here.
        return execute(ApiService.Factory.build().salepigBatchSegmentList(req)).getData();
    }

    /**
     * Calls getData() because getChangePigList returns the whole ApiResult.
     */
    public static class ChangePigListLoader extends DataLoader<ChangePigListReq,TransferPigListResult,ApiResult<TransferPigListResult>>{

        @Override
        public TransferPigListResult loadDataFromNetwork(ChangePigListReq changePigListReq) throws Throwable {
            return IChangePigInteractor.Factory.build().getChangePigList(changePigListReq).getData();
        }
    }

    /**
     * Mirrors ChangePigListLoader but routes to getNurserytofinishingStageList.
     */
    public static class NurserytofinishingStageListLoader extends DataLoader<ChangePigListReq,TransferPigListResult,ApiResult<TransferPigListResult>>{

        @Override
        public TransferPigListResult loadDataFromNetwork(ChangePigListReq changePigListReq) throws Throwable {
            return IChangePigInteractor.Factory.build().getNurserytofinishingStageList(changePigListReq).getData();
        }
    }

    /**
     * The id string is handed to getChangePigListDetail, and the loader returns the unwrapped
     * detail.
     */
    public static class ChangePigListDetailLoader extends DataLoader<String, ChangePigListDetailResult,ApiResult<ChangePigListDetailResult>>{

        @Override
        public ChangePigListDetailResult loadDataFromNetwork(String id) throws Throwable {
            return IChangePigInteractor.Factory.build().getChangePigListDetail(id).getData();
        }
    }

    /**
     * addChangePig has already unwrapped its result, so this loader returns that String without a
     * further getData().
     */
    public static class ChangePigAddLoader extends DataLoader<ChangePigAddReq,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(ChangePigAddReq changePigAddReq) throws Throwable {
            return IChangePigInteractor.Factory.build().addChangePig(changePigAddReq);
        }
    }

    public static class ChangePigEditLoader extends DataLoader<ChangePigEditReq,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(ChangePigEditReq changePigEditReq) throws Throwable {
            return IChangePigInteractor.Factory.build().editChangePig(changePigEditReq);
        }
    }

    /**
     * Both input and output are String: the id to delete goes in, and the response's String data
     * comes out.
     */
    public static class ChangePigDeleteLoader extends DataLoader<String,String,ApiResult<String>>{

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IChangePigInteractor.Factory.build().deleteChangePig(id);
        }
    }

    /**
     * Three loaders take ChangePigBatchQueryReq. The one chosen decides whether the request is
     * spread into four fields (this one), sent whole (In) or cut down to batch code and farm
     * (Record).
     */
    public static class ChangePigQueryBatchLoader extends DataLoader<ChangePigBatchQueryReq,ChangePigBatchResult,ApiResult<ChangePigBatchResult>>{

        @Override
        public ChangePigBatchResult loadDataFromNetwork(ChangePigBatchQueryReq changePigBatchQueryReq) throws Throwable {
            return IChangePigInteractor.Factory.build().queryChangePig(changePigBatchQueryReq).getData();
        }
    }

    public static class ChangePigQueryBatchInLoader extends DataLoader<ChangePigBatchQueryReq,ChangePigBatchResult,ApiResult<ChangePigBatchResult>>{

        @Override
        public ChangePigBatchResult loadDataFromNetwork(ChangePigBatchQueryReq changePigBatchQueryReq) throws Throwable {
            return IChangePigInteractor.Factory.build().queryChangeInPig(changePigBatchQueryReq).getData();
        }
    }

    public static class ChangePigQueryRecordBatchLoader extends DataLoader<ChangePigBatchQueryReq,ChangePigBatchResult,ApiResult<ChangePigBatchResult>>{

        @Override
        public ChangePigBatchResult loadDataFromNetwork(ChangePigBatchQueryReq changePigBatchQueryReq) throws Throwable {
            return IChangePigInteractor.Factory.build().queryChangeRecordBatch(changePigBatchQueryReq).getData();
        }
    }

    /**
     * Unwraps the ChangePigGenerBatchResult from the envelope returned by generateChangePig.
     */
    public static class ChangePigGenerateBatchLoader extends DataLoader<ChangePigBatchGenReq,ChangePigGenerBatchResult,ApiResult<ChangePigGenerBatchResult>>{

        @Override
        public ChangePigGenerBatchResult loadDataFromNetwork(ChangePigBatchGenReq changePigBatchGenReq) throws Throwable {
            return IChangePigInteractor.Factory.build().generateChangePig(changePigBatchGenReq).getData();
        }
    }

    /**
     * Uses the out-herds query, which sends only batchId and farmId from its request.
     */
    public static class QuerySalePigHerdsOutLoader extends DataLoader<QuerySaleOutHerdsReq,QuerySalePigHerdsResult,ApiResult<QuerySalePigHerdsResult>>{

        @Override
        public QuerySalePigHerdsResult loadDataFromNetwork(QuerySaleOutHerdsReq querySaleOutHerdsReq) throws Throwable {
            return IChangePigInteractor.Factory.build().querySalePigOutHerds(querySaleOutHerdsReq).getData();
        }
    }


    /**
     * Unwraps WaitListResultEntity2 from the envelope returned by queryBatchTransferList.
     */
    public static class QueryBatchTransferListLoader extends DataLoader<WaitListReqEntity,WaitListResultEntity2,ApiResult<WaitListResultEntity2>>{

        @Override
        public WaitListResultEntity2 loadDataFromNetwork(WaitListReqEntity waitListReqEntity) throws Throwable {
            return IChangePigInteractor.Factory.build().queryBatchTransferList(waitListReqEntity).getData();
        }
    }

    /**
     * Uses the in-herds query, which sends its request object whole.
     */
    public static class QuerySalePigHerdsInLoader extends DataLoader<QuerySaleInHerdsReq,QuerySalePigHerdsResult,ApiResult<QuerySalePigHerdsResult>>{

        @Override
        public QuerySalePigHerdsResult loadDataFromNetwork(QuerySaleInHerdsReq querySaleInHerdsReq) throws Throwable {
            return IChangePigInteractor.Factory.build().querySalePigInHerds(querySaleInHerdsReq).getData();
        }
    }

    /**
     * Returns the payload directly, since createFinishingBatchReq has already called getData().
     */
    public static class CreateFinishingBatchReqLoader extends DataLoader<CreateFinishingBatchReq,CreateAndGetBatchItem,ApiResult<CreateAndGetBatchItem>>{

        @Override
        public CreateAndGetBatchItem loadDataFromNetwork(CreateFinishingBatchReq createFinishingBatchReq) throws Throwable {
            return IChangePigInteractor.Factory.build().createFinishingBatchReq(createFinishingBatchReq);
        }
    }

    /**
     * movePlanList has already unwrapped its result, so the page result is returned as is.
     */
    public static class MovePlanListLoader extends DataLoader<PigletMovePlanQueryPageReq,PigletMovePlanQueryPageResult,ApiResult<PigletMovePlanQueryPageResult>>{

        @Override
        public PigletMovePlanQueryPageResult loadDataFromNetwork(PigletMovePlanQueryPageReq pigletMovePlanQueryPageReq) throws Throwable {
            return IChangePigInteractor.Factory.build().movePlanList(pigletMovePlanQueryPageReq);
        }
    }

    /**
     * The String argument is passed unchanged to loadBatchInfoOther as its batch code.
     */
    public static class LoadBatchInfoOtherLoader extends DataLoader<String,BatchSegmentInfoRlt,ApiResult<BatchSegmentInfoRlt>>{

        @Override
        public BatchSegmentInfoRlt loadDataFromNetwork(String batchId) throws Throwable {
            return IChangePigInteractor.Factory.build().loadBatchInfoOther(batchId);
        }
    }

    /**
     * The data type is a list of SalePigBatchItemsBean nested in ChangePigBatchResult, and the
     * third type argument wraps that same list type.
     */
    public static class SalepigBatchSegmentListLoader extends DataLoader<SalePigBatchQueryReq,List<ChangePigBatchResult.SalePigBatchItemsBean>,ApiResult<List<ChangePigBatchResult.SalePigBatchItemsBean>>>{

        @Override
        public List<ChangePigBatchResult.SalePigBatchItemsBean> loadDataFromNetwork(SalePigBatchQueryReq salePigBatchQueryReq) throws Throwable {
            return IChangePigInteractor.Factory.build().salepigBatchSegmentList(salePigBatchQueryReq);
        }
    }
}
