/*
 * Connects immune-record screens to the remote ApiService. Each interface method builds a fresh
 * ApiService, passes the resulting call to the inherited execute, and returns either the ApiResult
 * itself or its getData() payload. The nested DataLoader subclasses are the entry points a loader
 * framework calls. Each one obtains an interactor from IImmuneInteractor.Factory and delegates to
 * exactly one method, so no state is kept between requests.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BatchPigHerdsResult;
import com.brireno.smartpig.entity.ImmuneAnimalResult;
import com.brireno.smartpig.entity.ImmuneBatchHerdsResult;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.ImmuneResult;
import com.brireno.smartpig.entity.MaterialResult;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.request.AddImmuneQryReq;
import com.brireno.smartpig.entity.request.BatchPigHerdsReq;
import com.brireno.smartpig.entity.request.ImmuneAddQryReq;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.QueryMaterialsReq;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.entity.request.SalePigHerdsReq2;

import java.io.IOException;

/**
 * Holds no fields, so instances can be built per call and discarded without losing anything.
 */
public class ImmuneInteractor extends AppBaseInteractor implements IImmuneInteractor {

    /**
     * Load-path loader: the first type argument is the request handed to loadDataFromNetwork, and
     * the second is the unwrapped result it returns.
     */
    public static class LoadEventCalendarDataLoader extends DataLoader<ImmuneDateStatusReq, PigEventsCalendarResult, ApiResult<PigEventsCalendarResult>> {
        @Override
        public PigEventsCalendarResult loadDataFromNetwork(ImmuneDateStatusReq data) throws Throwable {
            // A new interactor is built on every load, so nothing carries over between loads.
            // IOException and BizException escape through the Throwable clause.
            return IImmuneInteractor.Factory.build().loadEventCalendar(data);
        }
    }

    @Override
    public PigEventsCalendarResult loadEventCalendar(ImmuneDateStatusReq req) throws IOException, BizException {
        // The service method has a different name from this one. getData() strips the wrapper, so
        // callers see only the calendar payload.
        return super.execute(ApiService.Factory.build().loadEventsCalendarByImmune(req)).getData();
    }

    /**
     * Save-path loader: the record is the second type argument and arrives through
     * saveDataToNetwork. Void stands in the first slot because this loader has no load input.
     */
    public static class AddImmuneDataLoader extends DataLoader<Void, ImmuneRecodeReq, ApiResult<String>> {
        @Override
        public ApiResult<String> saveDataToNetwork(ImmuneRecodeReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().addImmune(data);
        }
    }

    @Override
    public ImmuneIllnessResult loadUsageModel(ImmuneIllnessReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().loadUsageModel(req)).getData();
    }

    @Override
    public ApiResult<String> addImmune(ImmuneRecodeReq req) throws IOException, BizException {
        // Returns the ApiResult from execute whole instead of calling getData(), so the caller
        // receives the wrapper, not just its String.
        return super.execute(ApiService.Factory.build().addImmune(req));
    }

    @Override
    public ImmuneListResult loadImmuneHistoryData(ImmuneQryPageReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().loadImmuneHistoryData(req)).getData();
    }

    @Override
    public ApiResult<String> newAddImmune(ImmuneRecodeReq req) throws IOException, BizException {
        // Uses the same wrap-and-return shape as addImmune, but goes to a separate ApiService
        // method.
        return super.execute(ApiService.Factory.build().newAddImmune(req));
    }

    @Override
    public ApiResult<String> editImmune(ImmuneRecodeReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().editImmune(req));
    }

    @Override
    public ApiResult<String> cancelImmune(ImmuneCancleReq req) throws IOException, BizException {
        // cancelImmune and newCancelImmune take the same request type but map to distinct service
        // methods, and both return the whole wrapper.
        return super.execute(ApiService.Factory.build().cancelImmune(req));
    }

    @Override
    public ApiResult<String> newCancelImmune(ImmuneCancleReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().newCancelImmune(req));
    }

    @Override
    public ImmuneListResult queryImmuneList(ImmuneQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().queryImmuneList(req)).getData();
    }

    @Override
    public ReadyNewImmuneResult queryImmuneReadylist(ImmuneQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().queryImmuneReadylist(req)).getData();
    }

    @Override
    public ReadyNewImmuneResult querySalePigImmuneReadylist(ImmuneQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().querySalePigImmuneReadylist(req)).getData();
    }

    @Override
    public ApiResult<String> deleteImmune(String immuneId) throws IOException, BizException {
        // Deletion is keyed only by the immune id string, and the ApiResult is returned unopened.
        return super.execute(ApiService.Factory.build().deleteImmune(immuneId));
    }

    @Override
    public ApiResult<String> deleteNewImmune(String immuneId) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().deleteNewImmune(immuneId));
    }

    @Override
    public ImmuneResult queryImmuneInfo(String immuneId) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().queryImmuneInfo(immuneId)).getData();
    }

    @Override
    public MaterialResult queryMaterials(QueryMaterialsReq req) throws IOException, BizException {
        // The request is spread into six positional arguments in the order subType, materialName,
        // materialType, farmId, houseId, warehouseType. That order must match the ApiService
        // parameter order, or filters land in the wrong slots.
        return super.execute(ApiService.Factory.build().queryMaterials(req.getSubType(), req.getMaterialName(), req.getMaterialType()
                , req.getFarmId(), req.getHouseId(), req.getWarehouseType())).getData();
    }

    @Override
    public MaterialResult queryTameMaterials(QueryMaterialsReq req) throws IOException, BizException {
        // Sends the same six fields, in the same order as queryMaterials, to the tame-materials
        // service method.
        return super.execute(ApiService.Factory.build().queryTameMaterials(req.getSubType(), req.getMaterialName(), req.getMaterialType()
                , req.getFarmId(), req.getHouseId(), req.getWarehouseType())).getData();
    }

    @Override
    public BatchPigHerdsResult queryBatchPigHerds(BatchPigHerdsReq req) throws IOException, BizException {
        // Maps to ApiService.queryBatchs rather than a method named after this one, and passes the
        // request object whole.
        return super.execute(ApiService.Factory.build().queryBatchs(req)).getData();
    }

    @Override
    public ImmuneAnimalResult loadImmuneAnimalResult(AddImmuneQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().loadImmuneAnimalResult(req)).getData();
    }

    @Override
    public BatchPigHerdsResult loadBatchs(InventoryBatchsReq req) throws IOException, BizException {
        // Spreads five fields in the order farmId, batchCode, immuneDate, houseId, unitId, which
        // must line up with the loadBatchs service parameters.
        return super.execute(ApiService.Factory.build().loadBatchs(req.getFarmId(), req.getBatchCode(), req.getImmuneDate(),
                req.getHouseId(), req.getUnitId())).getData();
    }

    @Override
    public PigItemResult loadPigItemResult(AddImmuneQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().loadPigItemResult(req)).getData();
    }

    @Override
    public SalePigHerdsPageListResult pigTypeQuery(SalePigHerdsReq2 salePigHerdsReq2) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().pigTypeQuery(salePigHerdsReq2)).getData();
    }

    @Override
    public ImmuneBatchHerdsResult querySalepigHerds(ImmuneAddQryReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().querySalepigHerds(req)).getData();
    }

    @Override
    public SalePigBatchHouseUnitHerdsResult queryBatchQuery(SalePigHerdsExReq req) throws IOException, BizException {
        return super.execute(ApiService.Factory.build().queryBatchQuery(req)).getData();
    }

    @Override
    public String newAddTameImmune(ImmuneRecodeReq req) throws IOException, BizException {
        // Unlike the other add methods, this one unwraps getData(), so callers get only the String
        // payload and never the wrapper.
        return super.execute(ApiService.Factory.build().newAddTameImmune(req)).getData();
    }

    @Override
    public String deleteNewTameImmune(String immuneId) throws IOException, BizException {
        // Like newAddTameImmune, this returns the unwrapped String, whereas deleteNewImmune
        // returns the whole ApiResult.
        return super.execute(ApiService.Factory.build().deleteNewTameImmune(immuneId)).getData();
    }
    /**
     * Drives a write through the load path: the record is the load input, and the String from
     * newAddTameImmune becomes the loaded value.
     */
    public static class NewAddTameImmuneDataLoader extends DataLoader<ImmuneRecodeReq, String, String> {
        @Override
        public String loadDataFromNetwork(ImmuneRecodeReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().newAddTameImmune(data);
        }
    }

    /**
     * The input is the immune id string, and the loaded value is the unwrapped String from
     * deleteNewTameImmune.
     */
    public static class DeleteNewTameImmuneDataLoader extends DataLoader<String, String, String> {
        @Override
        public String loadDataFromNetwork(String data) throws Throwable {
            return IImmuneInteractor.Factory.build().deleteNewTameImmune(data);
        }
    }

    /**
     * Returns the unwrapped MaterialResult from queryTameMaterials, which applies the same
     * six-field spreading as the plain materials query.
     */
    public static class QueryTameMaterialsDataLoader extends DataLoader<QueryMaterialsReq, MaterialResult, MaterialResult> {
        @Override
        public MaterialResult loadDataFromNetwork(QueryMaterialsReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryTameMaterials(data);
        }
    }

    /**
     * Feeds a SalePigHerdsExReq to queryBatchQuery and yields the batch, house and unit herd
     * result without its wrapper.
     */
    public static class QueryBatchQueryLoader extends DataLoader<SalePigHerdsExReq, SalePigBatchHouseUnitHerdsResult, ApiResult<SalePigBatchHouseUnitHerdsResult>> {
        @Override
        public SalePigBatchHouseUnitHerdsResult loadDataFromNetwork(SalePigHerdsExReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryBatchQuery(data);
        }
    }

    /**
     * Passes the ImmuneAddQryReq through unchanged, and the result comes back already unwrapped by
     * getData().
     */
    public static class QuerySalepigHerdsLoader extends DataLoader<ImmuneAddQryReq, ImmuneBatchHerdsResult, ApiResult<ImmuneBatchHerdsResult>> {
        @Override
        public ImmuneBatchHerdsResult loadDataFromNetwork(ImmuneAddQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().querySalepigHerds(data);
        }
    }

    /**
     * Delegates to pigTypeQuery, which sends the SalePigHerdsReq2 as a single object rather than
     * as separate fields.
     */
    public static class PigTypeQueryDataLoader extends DataLoader<SalePigHerdsReq2, SalePigHerdsPageListResult, ApiResult<SalePigHerdsPageListResult>> {
        @Override
        public SalePigHerdsPageListResult loadDataFromNetwork(SalePigHerdsReq2 data) throws Throwable {
            return IImmuneInteractor.Factory.build().pigTypeQuery(data);
        }
    }

    public static class LoadPigItemResultDataLoader extends DataLoader<AddImmuneQryReq, PigItemResult, ApiResult<PigItemResult>> {
        @Override
        public PigItemResult loadDataFromNetwork(AddImmuneQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().loadPigItemResult(data);
        }
    }

    /**
     * The loaded InventoryBatchsReq is split into five fields inside loadBatchs, so every field
     * the service needs must be set on it before loading.
     */
    public static class LoadBatchsDataLoader extends DataLoader<InventoryBatchsReq, BatchPigHerdsResult, ApiResult<BatchPigHerdsResult>> {
        @Override
        public BatchPigHerdsResult loadDataFromNetwork(InventoryBatchsReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().loadBatchs(data);
        }
    }

    public static class LoadImmuneAnimalResultDataLoader extends DataLoader<AddImmuneQryReq, ImmuneAnimalResult, ApiResult<ImmuneAnimalResult>> {
        @Override
        public ImmuneAnimalResult loadDataFromNetwork(AddImmuneQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().loadImmuneAnimalResult(data);
        }
    }

    /**
     * Goes through queryBatchPigHerds, which calls ApiService.queryBatchs. This is a different
     * service route from LoadBatchsDataLoader, although both yield BatchPigHerdsResult.
     */
    public static class QueryBatchPigHerdsDataLoader extends DataLoader<BatchPigHerdsReq, BatchPigHerdsResult, ApiResult<BatchPigHerdsResult>> {
        @Override
        public BatchPigHerdsResult loadDataFromNetwork(BatchPigHerdsReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryBatchPigHerds(data);
        }
    }

    /**
     * The QueryMaterialsReq given to the load is split into six filters by queryMaterials, so
     * unset fields are sent as they stand.
     */
    public static class QueryMaterialsDataLoader extends DataLoader<QueryMaterialsReq, MaterialResult, ApiResult<MaterialResult>> {
        @Override
        public MaterialResult loadDataFromNetwork(QueryMaterialsReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryMaterials(data);
        }
    }

    /**
     * The load input is the immune id, and the output is the unwrapped ImmuneResult for that
     * record.
     */
    public static class QueryImmuneInfoDataLoader extends DataLoader<String, ImmuneResult, ApiResult<ImmuneResult>> {

        @Override
        public ImmuneResult loadDataFromNetwork(String data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryImmuneInfo(data);
        }
    }

    /**
     * Runs a delete through the load path, and the loaded value is the full ApiResult, unlike the
     * tame delete, which yields a bare String.
     */
    public static class DeleteNewImmuneDataLoader extends DataLoader<String, ApiResult<String>, ApiResult<String>> {
        @Override
        public ApiResult<String> loadDataFromNetwork(String data) throws Throwable {
            return IImmuneInteractor.Factory.build().deleteNewImmune(data);
        }
    }

    /**
     * Same shape as DeleteNewImmuneDataLoader, but delegates to deleteImmune and its separate
     * service method.
     */
    public static class DeleteImmuneDataLoader extends DataLoader<String, ApiResult<String>, ApiResult<String>> {
        @Override
        public ApiResult<String> loadDataFromNetwork(String data) throws Throwable {
            return IImmuneInteractor.Factory.build().deleteImmune(data);
        }
    }

    /**
     * Uses the same request type as ImmuneReadylistDataLoader but reaches
     * querySalePigImmuneReadylist, so the two differ only in the service method called.
     */
    public static class SalePigImmuneReadylistDataLoader extends DataLoader<ImmuneQryReq, ReadyNewImmuneResult, ApiResult<ReadyNewImmuneResult>> {
        @Override
        public ReadyNewImmuneResult loadDataFromNetwork(ImmuneQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().querySalePigImmuneReadylist(data);
        }
    }

    public static class ImmuneReadylistDataLoader extends DataLoader<ImmuneQryReq, ReadyNewImmuneResult, ApiResult<ReadyNewImmuneResult>> {
        @Override
        public ReadyNewImmuneResult loadDataFromNetwork(ImmuneQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryImmuneReadylist(data);
        }
    }

    /**
     * The loaded value is the unwrapped ImmuneListResult, and paging is left to whatever the
     * ImmuneQryReq carries.
     */
    public static class QueryImmuneListDataLoader extends DataLoader<ImmuneQryReq, ImmuneListResult, ApiResult<ImmuneListResult>> {
        @Override
        public ImmuneListResult loadDataFromNetwork(ImmuneQryReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().queryImmuneList(data);
        }
    }

    /**
     * Runs the cancel through the load path, so the loaded value is the ApiResult wrapper from
     * newCancelImmune.
     */
    public static class NewCancelImmuneDataLoader extends DataLoader<ImmuneCancleReq, ApiResult<String>, ApiResult<String>> {
        @Override
        public ApiResult<String> loadDataFromNetwork(ImmuneCancleReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().newCancelImmune(data);
        }
    }

    public static class CancelImmuneDataLoader extends DataLoader<ImmuneCancleReq, ApiResult<String>, ApiResult<String>> {
        @Override
        public ApiResult<String> loadDataFromNetwork(ImmuneCancleReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().cancelImmune(data);
        }
    }

    /**
     * Uses the save path like AddImmuneDataLoader, with Void as the load input and the record
     * passed to saveDataToNetwork.
     */
    public static class EditImmuneDataLoader extends DataLoader<Void, ImmuneRecodeReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(ImmuneRecodeReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().editImmune(data);
        }
    }

    /**
     * Sends a paged ImmuneQryPageReq to loadImmuneHistoryData and yields the unwrapped
     * ImmuneListResult.
     */
    public static class NewLoadImmuneHistoryDataDataLoader extends DataLoader<ImmuneQryPageReq, ImmuneListResult, ApiResult<ImmuneListResult>> {
        @Override
        public ImmuneListResult loadDataFromNetwork(ImmuneQryPageReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().loadImmuneHistoryData(data);
        }
    }

    /**
     * Save-path loader that delegates to newAddImmune, with the same type arguments as
     * AddImmuneDataLoader.
     */
    public static class NewAddImmuneDataLoader extends DataLoader<Void, ImmuneRecodeReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(ImmuneRecodeReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().newAddImmune(data);
        }
    }

    /**
     * Sends the ImmuneIllnessReq to loadUsageModel and yields the ImmuneIllnessResult without its
     * wrapper.
     */
    public static class LoadUsageModelDataLoader extends DataLoader<ImmuneIllnessReq, ImmuneIllnessResult, ApiResult<ImmuneIllnessResult>> {
        @Override
        public ImmuneIllnessResult loadDataFromNetwork(ImmuneIllnessReq data) throws Throwable {
            return IImmuneInteractor.Factory.build().loadUsageModel(data);
        }
    }
}
