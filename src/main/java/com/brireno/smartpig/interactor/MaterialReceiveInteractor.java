/*
 * Material receive-application operations: adding a plan, listing plans page by page, looking up
 * the latest predicted date, deleting an item and listing material subtypes. Each interactor
 * method sends its argument to the matching ApiService call, runs it through the inherited execute
 * and returns only the getData payload. Each nested loader passes its argument to the same
 * operation on the object from Factory.build(), which keeps the loaders free of any ApiService
 * details. Add and delete both yield a plain string payload, while the three queries return
 * dedicated result types.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.MaterialApplyResult;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;

import java.io.IOException;

public class MaterialReceiveInteractor extends AppBaseInteractor implements IMaterialReceiveInteractor {
    @Override
    public String addMR(ReceiveApplyPlanReq rapr) throws IOException, BizException {
        // The plan request is sent as a single body, and the response payload comes back as a
        // string.
        return execute(ApiService.Factory.build().addMR(rapr)).getData();
    }

    @Override
    public ReceiveApplyPlanPageResult queryMRList(ReceiveApplyPlanQueryPageReq mrReq) throws IOException, BizException {
        // The page request is sent whole, and the payload is a page-shaped result type.
        return execute(ApiService.Factory.build().queryMRList(mrReq)).getData();
    }

    @Override
    public ReceiveApplyMaxPredictDateResult queryMRPredictDate(ReceiveApplyReq mrReq) throws IOException, BizException {
        // Takes a ReceiveApplyReq, not the plan request, and yields the latest predicted date
        // result.
        return execute(ApiService.Factory.build().queryMRPredictDate(mrReq)).getData();
    }

    @Override
    public String deleteMRItem(String id) throws IOException, BizException {
        // Deletion is keyed by the id string alone; the payload string of the response is
        // returned.
        return execute(ApiService.Factory.build().deleteMRItem(id)).getData();
    }

    @Override
    public MaterialApplyResult queryMRSubtypeList(MaterialApplyReq materialApplyReq) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryMRSubtypeList(materialApplyReq)).getData();
    }

    /**
     * Loader for the subtype list, delegating to queryMRSubtypeList.
     */
    public static class QueryMRSubtypeListLoader extends DataLoader<MaterialApplyReq, MaterialApplyResult, ApiResult<MaterialApplyResult>>{
        @Override
        public MaterialApplyResult loadDataFromNetwork(MaterialApplyReq materialApplyReq) throws Throwable {
            return Factory.build().queryMRSubtypeList(materialApplyReq);
        }
    }

    /**
     * Although it deletes, this loader runs through loadDataFromNetwork, with the id string in and
     * the payload string out.
     */
    public static class DeleteMRItemLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String s) throws Throwable {
            return Factory.build().deleteMRItem(s);
        }
    }
    /**
     * Loader for the predicted-date lookup.
     */
    public static class QueryMRPredictDateLoader extends DataLoader<ReceiveApplyReq, ReceiveApplyMaxPredictDateResult, ApiResult<ReceiveApplyMaxPredictDateResult>> {
        @Override
        public ReceiveApplyMaxPredictDateResult loadDataFromNetwork(ReceiveApplyReq s) throws Throwable {
            return Factory.build().queryMRPredictDate(s);
        }
    }
    /**
     * Loader for paged plan lists; the paging fields travel inside the request object.
     */
    public static class QueryMRListLoader extends DataLoader<ReceiveApplyPlanQueryPageReq, ReceiveApplyPlanPageResult, ApiResult<ReceiveApplyPlanPageResult>> {
        @Override
        public ReceiveApplyPlanPageResult loadDataFromNetwork(ReceiveApplyPlanQueryPageReq s) throws Throwable {
            return Factory.build().queryMRList(s);
        }
    }
    /**
     * Loader for creating a plan, again implemented through loadDataFromNetwork.
     */
    public static class AddMRLoader extends DataLoader<ReceiveApplyPlanReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ReceiveApplyPlanReq s) throws Throwable {
            return Factory.build().addMR(s);
        }
    }
}
