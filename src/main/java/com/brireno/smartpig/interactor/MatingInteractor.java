/*
 * Wraps the remote calls for boar and sow lists, earnock history, mating records, gestation
 * abnormality, daily sums, farm technicians and operators. Each interface method gets a call from
 * ApiService.Factory.build() and runs it through the inherited execute. It then either returns the
 * whole ApiResult or unwraps it with getData(), and the choice differs from method to method. The
 * nested DataLoader subclasses are thin adapters that route each request back through
 * IMatingInteractor.Factory.build(). No state is kept between calls, so every call builds a fresh
 * ApiService from the factory.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.request.BaseQueryC;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;

import java.io.IOException;

public class MatingInteractor extends AppBaseInteractor implements IMatingInteractor {

    @Override public PigItemResultEntity loadBoarListData(PigItemReqEntity req)
        throws IOException, BizException {
        // Only the payload from getData() reaches the caller, so any other fields the ApiResult
        // wrapper carries are dropped here.
        return execute(ApiService.Factory.build().loadBoarListData(req)).getData();
    }

    @Override
    public String DeleteMatingData(String req) throws IOException, BizException {
        // The string argument goes straight to deleteMatingData as the whole request, and the
        // string payload is unwrapped before it is returned.
        return execute(ApiService.Factory.build().deleteMatingData(req)).getData();
    }

    @Override public PigItemResultEntity loadSowListData(PigItemReqEntity req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().loadSowListData(req)).getData();
    }

    @Override public PigItemResultEntity loadEarnockForHistroy(PigItemReqEntity req)
        throws IOException, BizException {
        // Uses the same request and result types as the boar and sow list calls but goes to its
        // own endpoint.
        return execute(ApiService.Factory.build().loadEarnockForHistroy(req)).getData();
    }

    @Override public MatResultEntity loadMatingListData(MatReqEntity req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().loadMatListData(req)).getData();
    }

    /**
     * Takes a bare id string and returns a single list item type, not the paged MatResultEntity
     * that loadMatingListData returns.
     */
    @Override public MatResultEntity.MatListItem loadMatingData(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadMatData(id)).getData();
    }

    @Override public ApiResult<String> saveMatingData(MatReqEntity req)
        throws IOException, BizException {
        // Save and alter return the full ApiResult, not just the payload, so callers can inspect
        // the wrapper around the returned string.
        return execute(ApiService.Factory.build().saveMatData(req));
    }

    @Override public ApiResult<String> alterMatingData(MatReqEntity req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().alterMatData(req));
    }

    @Override
    public ApiResult<String> gestationAbnormal(BaseQueryC req) throws IOException, BizException {
        // Only the animal id and earnock are read from the query object; any other fields it holds
        // are not sent by this call.
        return execute(
            ApiService.Factory.build().gestationAbnormal(req.getAnimalId(), req.getEarnock()));
    }

    @Override public ApiResult<MatToDaySumResult> queryTodaySumData(ToDaySumRequest req)
        throws IOException, BizException {
        // Sends just the farm id and mat date, and returns the wrapper together with its
        // MatToDaySumResult payload.
        return execute(
            ApiService.Factory.build().queryTodaySumData(req.getFarmId(), req.getMatDate()));
    }

    @Override
    public PigFarmTechnicianPageResult queryPigFarmTechnician(PigFarmTechnicianReq req)
        throws IOException, BizException {
        // The five request fields are passed by position as page, pageSize, farmId, dataStatus and
        // bandNumber, so their order must stay in step with the ApiService method's parameters.
        return execute(
            ApiService.Factory.build().queryPigFarmTechnician(req.getPage(), req.getPageSize(),
                req.getFarmId(), req.getDataStatus(), req.getBandNumber())).getData();
    }

    @Override
    public GetOperatorResult queryOperatorListData(GetOperatorReq req)
        throws IOException, BizException {
        return execute(ApiService.Factory.build().queryOperatorListData(req)).getData();
    }

    @Override
    public String modifyAbnormal(ModifyAbnormalReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().modifyAbnormal(req)).getData();
    }

    /**
     * Reaches the interactor through IMatingInteractor.Factory.build() rather than calling this
     * class directly, so the loader runs against whatever implementation that factory supplies;
     * the other loaders below follow the same pattern.
     */
    public static class LoadBoarListDataLoader
        extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity param)
            throws Throwable {
            return IMatingInteractor.Factory.build().loadBoarListData(param);
        }
    }

    public static class DeleteMatingDataLoader
        extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            // No getData() call here, because DeleteMatingData already unwraps the payload.
            return IMatingInteractor.Factory.build().DeleteMatingData(req);
        }
    }

    public static class LoadSowListDataLoader
        extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity param)
            throws Throwable {
            return IMatingInteractor.Factory.build().loadSowListData(param);
        }
    }

    public static class LoadEarnockForHistroy
        extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {

        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity req)
            throws Throwable {
            return IMatingInteractor.Factory.build().loadEarnockForHistroy(req);
        }
    }

    public static class LoadMatingListDataLoader
        extends DataLoader<MatReqEntity, MatResultEntity, ApiResult<MatResultEntity>> {

        @Override public MatResultEntity loadDataFromNetwork(MatReqEntity param)
            throws Throwable {
            return IMatingInteractor.Factory.build().loadMatingListData(param);
        }
    }

    public static class LoadMatingDataLoader
        extends DataLoader<String, MatResultEntity.MatListItem, ApiResult<MatResultEntity.MatListItem>> {

        @Override public MatResultEntity.MatListItem loadDataFromNetwork(String param) throws Throwable {
            return IMatingInteractor.Factory.build().loadMatingData(param);
        }
    }

    /**
     * Overrides saveDataToNetwork instead of loadDataFromNetwork, and its type arguments are Void,
     * MatReqEntity and ApiResult<String>; the full save response is handed back.
     */
    public static class SaveMatDataLoader
        extends DataLoader<Void, MatReqEntity, ApiResult<String>> {

        @Override public ApiResult<String> saveDataToNetwork(MatReqEntity param)
            throws Throwable {
            return IMatingInteractor.Factory.build().saveMatingData(param);
        }
    }

    /**
     * Same shape as SaveMatDataLoader, but it calls alterMatingData, so it edits an existing
     * record through the alter endpoint.
     */
    public static class AlterMatDataLoader
        extends DataLoader<Void, MatReqEntity, ApiResult<String>> {

        @Override public ApiResult<String> saveDataToNetwork(MatReqEntity param)
            throws Throwable {
            return IMatingInteractor.Factory.build().alterMatingData(param);
        }
    }

    public static class LoadOperatorListDataLoader
        extends DataLoader<GetOperatorReq, GetOperatorResult, ApiResult<GetOperatorResult>> {

        @Override public GetOperatorResult loadDataFromNetwork(GetOperatorReq param)
            throws Throwable {
            return IMatingInteractor.Factory.build().queryOperatorListData(param);
        }
    }

    /**
     * The declared result type is ApiResult<String> itself, so the loader returns the wrapper from
     * gestationAbnormal without unwrapping it.
     */
    public static class GestationAbnormalDataLoader
        extends DataLoader<BaseQueryC, ApiResult<String>, ApiResult<String>> {

        @Override
        public ApiResult<String> loadDataFromNetwork(BaseQueryC param) throws Throwable {
            return IMatingInteractor.Factory.build().gestationAbnormal(param);
        }
    }

    /**
     * Like the gestation loader, it returns the whole ApiResult, with the MatToDaySumResult inside
     * it.
     */
    public static class QueryTodaySumDataLoader
        extends DataLoader<ToDaySumRequest, ApiResult<MatToDaySumResult>, ApiResult<String>> {

        @Override public ApiResult<MatToDaySumResult> loadDataFromNetwork(
            ToDaySumRequest param) throws Throwable {
            return IMatingInteractor.Factory.build().queryTodaySumData(param);
        }
    }

    public static class QueryPigFarmTechnicianDataLoader extends
        DataLoader<PigFarmTechnicianReq, PigFarmTechnicianPageResult, PigFarmTechnicianPageResult> {

        @Override public PigFarmTechnicianPageResult loadDataFromNetwork(
            PigFarmTechnicianReq param) throws Throwable {
            return IMatingInteractor.Factory.build().queryPigFarmTechnician(param);
        }
    }

    /**
     * Returns the plain String that modifyAbnormal has already taken out with getData().
     */
    public static class ModifyAbnormalDataLoader
        extends DataLoader<ModifyAbnormalReq, String, String > {

        @Override public String loadDataFromNetwork(
            ModifyAbnormalReq param) throws Throwable {
            return IMatingInteractor.Factory.build().modifyAbnormal(param);
        }
    }
}
