/*
 * Declares the immune-record interactor. It covers paged history and list queries, and adding,
 * editing, cancelling and deleting immunisation records. It also holds the lookups that feed a new
 * record: materials, batches, herds, pig items, animals, usage models and an event calendar.
 * Several operations come in plain and new-prefixed forms (addImmune/newAddImmune,
 * deleteImmune/deleteNewImmune, cancelImmune/newCancelImmune) that share request types, so the
 * caller picks the variant by method name, not by argument. A Factory builds a new
 * ImmuneInteractor on every call, and every method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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

public interface IImmuneInteractor {

    class Factory {
        public static IImmuneInteractor build() {
            return new ImmuneInteractor();
        }
    }

    ImmuneListResult loadImmuneHistoryData(ImmuneQryPageReq request) throws IOException, BizException;

    /**
     * addImmune, newAddImmune and editImmune all accept the same ImmuneRecodeReq and return
     * ApiResult<String>. A request built for one can be passed to any of them, so only the method
     * chosen decides the operation.
     */
    ApiResult<String> addImmune(ImmuneRecodeReq request) throws IOException, BizException;

    ApiResult<String> newAddImmune(ImmuneRecodeReq request) throws IOException, BizException;

    ApiResult<String> editImmune(ImmuneRecodeReq request) throws IOException, BizException;

    ImmuneResult queryImmuneInfo(String request) throws IOException, BizException;

    MaterialResult queryMaterials(QueryMaterialsReq request) throws IOException, BizException;

    /**
     * Same request and result types as queryMaterials; the two differ only in which method is
     * called.
     */
    MaterialResult queryTameMaterials(QueryMaterialsReq request) throws IOException, BizException;

    ImmuneListResult queryImmuneList(ImmuneQryReq request) throws IOException, BizException;

    /**
     * Both ready-list queries reuse ImmuneQryReq, the request type of queryImmuneList, but return
     * ReadyNewImmuneResult instead of ImmuneListResult.
     */
    ReadyNewImmuneResult queryImmuneReadylist(ImmuneQryReq request) throws IOException, BizException;

    ReadyNewImmuneResult querySalePigImmuneReadylist(ImmuneQryReq request) throws IOException, BizException;

    ApiResult<String> deleteImmune(String request) throws IOException, BizException;

    ApiResult<String> deleteNewImmune(String request) throws IOException, BizException;

    /**
     * Unlike deleteImmune and deleteNewImmune, this returns a bare String, not an ApiResult.
     */
    String deleteNewTameImmune(String request) throws IOException, BizException;

    ApiResult<String> cancelImmune(ImmuneCancleReq request) throws IOException, BizException;

    ApiResult<String> newCancelImmune(ImmuneCancleReq request) throws IOException, BizException;

    ImmuneBatchHerdsResult querySalepigHerds(ImmuneAddQryReq request) throws IOException, BizException;

    PigEventsCalendarResult loadEventCalendar(ImmuneDateStatusReq request) throws IOException, BizException;

    /**
     * loadBatchs and queryBatchPigHerds both return BatchPigHerdsResult from different request
     * types, so their results can be handled by the same code.
     */
    BatchPigHerdsResult loadBatchs(InventoryBatchsReq request) throws IOException, BizException;

    BatchPigHerdsResult queryBatchPigHerds(BatchPigHerdsReq request) throws IOException, BizException;

    PigItemResult loadPigItemResult(AddImmuneQryReq request) throws IOException, BizException;

    SalePigHerdsPageListResult pigTypeQuery(SalePigHerdsReq2 request) throws IOException, BizException;

    SalePigBatchHouseUnitHerdsResult queryBatchQuery(SalePigHerdsExReq request) throws IOException, BizException;

    /**
     * Takes the same AddImmuneQryReq as loadPigItemResult but returns a different result type.
     */
    ImmuneAnimalResult loadImmuneAnimalResult(AddImmuneQryReq request) throws IOException, BizException;

    ImmuneIllnessResult loadUsageModel(ImmuneIllnessReq request) throws IOException, BizException;

    /**
     * Returns a bare String like deleteNewTameImmune, unlike the ApiResult-wrapped newAddImmune.
     */
    String newAddTameImmune(ImmuneRecodeReq request) throws IOException, BizException;

}
