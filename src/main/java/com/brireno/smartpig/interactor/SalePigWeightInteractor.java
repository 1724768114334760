/*
 * Runs sale plan application calls against ApiService: choosing batches, adding, modifying and
 * deleting applications, searching their history, a pre-check keyed by a uid string, and
 * estimating a batch's average weight. Every interactor method runs its call through the execute
 * method inherited from BaseInteractor and returns only getData(), and any IOException or
 * BizException passes straight up. Each nested loader wraps one method for DataLoader, obtains the
 * interactor through ISalePigWeightInteractor.Factory and returns its already unwrapped result.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;

import java.io.IOException;

public class SalePigWeightInteractor extends BaseInteractor implements ISalePigWeightInteractor {

    /**
     * The class declares no fields, so every call is independent of the others.
     */
    public SalePigWeightInteractor() {
    }

    @Override
    public SalePlanApplyBatchSelectionRsp batchSelection(SalePlanApplyBatchSelectionReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchSelection(req)).getData();
    }

    @Override
    public String salePlanApplyAdd(SalePlanApplyAddReq req) throws IOException, BizException {
        // Returns the String payload of the response as the server sends it.
        return execute(ApiService.Factory.build().salePlanApplyAdd(req)).getData();
    }

    @Override
    public SalePlanApplyHistoryRsp salePlanHistorySearch(SalePlanApplyHistoryReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().salePlanHistorySearch(req)).getData();
    }

    @Override
    public String salePlanApplyDelete(String req) throws IOException, BizException {
        // Takes a bare string rather than a request object and passes it to the endpoint
        // unchanged.
        return execute(ApiService.Factory.build().salePlanApplyDelete(req)).getData();
    }

    @Override
    public String salePlanApplyModify(SalePlanApplyAddReq req) throws IOException, BizException {
        // Add and modify share SalePlanApplyAddReq, so only the method chosen decides which
        // endpoint receives the request.
        return execute(ApiService.Factory.build().salePlanApplyModify(req)).getData();
    }

    @Override
    public String modifyDelPreCheckUid(String req) throws IOException, BizException {
        // Like delete, this call is keyed by a single string; ModifyDelPreCheckUidDataLoader
        // passes in a value it names tranFarmUid.
        return execute(ApiService.Factory.build().modifyDelPreCheckUid(req)).getData();
    }

    @Override
    public BatchEstAvgWgtRsp batchEstAvgWgt(BatchEstAvgWgtReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().batchEstAvgWgt(req)).getData();
    }



    public static class BatchSelectionDataLoader extends DataLoader<SalePlanApplyBatchSelectionReq, SalePlanApplyBatchSelectionRsp, ApiResult<SalePlanApplyBatchSelectionRsp>> {

        @Override
        public SalePlanApplyBatchSelectionRsp loadDataFromNetwork(SalePlanApplyBatchSelectionReq applyBatchSelectionReq) throws Throwable {
            // No getData() is needed since batchSelection already unwraps the ApiResult.
            return ISalePigWeightInteractor.Factory.build().batchSelection(applyBatchSelectionReq);
        }
    }

    public static class SalePlanApplyAddDataLoader extends DataLoader<SalePlanApplyAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(SalePlanApplyAddReq salePlanApplyAddReq) throws Throwable {
            return ISalePigWeightInteractor.Factory.build().salePlanApplyAdd(salePlanApplyAddReq);
        }
    }

    public static class SalePlanHistorySearchDataLoader extends DataLoader<SalePlanApplyHistoryReq, SalePlanApplyHistoryRsp, ApiResult<SalePlanApplyHistoryRsp>> {

        @Override
        public SalePlanApplyHistoryRsp loadDataFromNetwork(SalePlanApplyHistoryReq salePlanApplyHistoryReq) throws Throwable {
            return ISalePigWeightInteractor.Factory.build().salePlanHistorySearch(salePlanApplyHistoryReq);
        }
    }

    /**
     * Request and result are both strings, so DataLoader is parameterised as String, String,
     * ApiResult<String>.
     */
    public static class SalePlanApplyDeleteDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            return ISalePigWeightInteractor.Factory.build().salePlanApplyDelete(req);
        }
    }

    public static class SalePlanApplyModifyDataLoader extends DataLoader<SalePlanApplyAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(SalePlanApplyAddReq salePlanApplyAddReq) throws Throwable {
            // Uses the same request type as SalePlanApplyAddDataLoader; only the interactor method
            // differs.
            return ISalePigWeightInteractor.Factory.build().salePlanApplyModify(salePlanApplyAddReq);
        }
    }

    public static class ModifyDelPreCheckUidDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String tranFarmUid) throws Throwable {
            return ISalePigWeightInteractor.Factory.build().modifyDelPreCheckUid(tranFarmUid);
        }
    }

    public static class BatchEstAvgWgtDataLoader extends DataLoader<BatchEstAvgWgtReq, BatchEstAvgWgtRsp, ApiResult<BatchEstAvgWgtRsp>>{

        @Override
        public BatchEstAvgWgtRsp loadDataFromNetwork(BatchEstAvgWgtReq batchEstAvgWgtReq) throws Throwable {
            // Returns the estimate that batchEstAvgWgt has already unwrapped from the response.
            return ISalePigWeightInteractor.Factory.build().batchEstAvgWgt(batchEstAvgWgtReq);
        }
    }

}
