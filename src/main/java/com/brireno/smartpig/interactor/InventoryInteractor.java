/*
 * Inventory-count operations: paged and single inventory records, batch code lists, pending
 * weight-estimate items and batch herd totals, plus saving, editing and deleting inventory
 * entries. Each interactor method builds an ApiService client with ApiService.Factory.build() and
 * runs the call through the inherited execute. Seven of the nine methods return only the payload
 * from getData, while save and edit return the whole ApiResult. The nested DataLoader subclasses
 * are thin adapters: each forwards its single argument to the matching method on the object from
 * Factory.build(), so no loader calls ApiService directly.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.SalePigBatchHerdsResult;
import com.brireno.smartpig.entity.request.EstWeightHistoryReq;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryQueryReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;

import java.io.IOException;

public class InventoryInteractor extends AppBaseInteractor implements IInventoryInteractor {
    @Override
    public InventoryResult queryInventoryItems(InventoryQueryReq queryReq) throws IOException, BizException {
        // The request object is not sent whole: inventory date, farm, company and data permissions
        // are passed as separate arguments in that order, and page and page size are turned into
        // strings with String.valueOf before the call.
        return execute(ApiService.Factory.build().queryInventoryItems(queryReq.getInventoryDate(), queryReq.getFarmId(),
                queryReq.getCompanyId(), queryReq.getDataPermissions(), String.valueOf(queryReq.getPage()), String.valueOf(queryReq.getPageSize()))).getData();
    }

    @Override
    public InventoryListItem queryInventoryItem(String inventoryUid) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryInventoryItem(inventoryUid)).getData();
    }

    @Override
    public InventoryBatchCodeResult queryBatchcodelist(InventoryBatchsReq inventoryBatchsReq) throws IOException, BizException {
        // Six fields are flattened out of the request, and their order must match the parameter
        // order of ApiService.queryBatchcodelist: farm, company, batch code, inventory date,
        // house, unit.
        return execute(ApiService.Factory.build().queryBatchcodelist(inventoryBatchsReq.getFarmId(),
                inventoryBatchsReq.getCompanyId(),inventoryBatchsReq.getBatchCode(),inventoryBatchsReq.getInventoryDate(),
                inventoryBatchsReq.getHouseId(),inventoryBatchsReq.getUnitId())).getData();
    }

    @Override
    public ApiResult<String> saveInventory(InventoryReq inventoryReq) throws IOException, BizException {
        // Unlike the query methods, the whole ApiResult is returned, so the caller can read the
        // response envelope and not only its payload.
        return execute(ApiService.Factory.build().saveInventory(inventoryReq));
    }

    @Override
    public ApiResult<String> editInventory(InventoryReq inventoryReq) throws IOException, BizException {
        // Mirrors saveInventory but hits the edit endpoint with the same InventoryReq shape, again
        // returning the full ApiResult.
        return execute(ApiService.Factory.build().editInventory(inventoryReq));
    }

    @Override
    public String deleteInventory(String inventoryUid) throws IOException, BizException {
        // The uid alone identifies the record to delete, and the payload string of the response is
        // handed back.
        return execute(ApiService.Factory.build().deleteInventory(inventoryUid)).getData();
    }

    @Override
    public NewEstWeightReq queryWaitinventoryList(NewEstWeightResult estweightResult) throws IOException, BizException {
        // The types run against their names here: NewEstWeightResult is the request body and
        // NewEstWeightReq is the payload type that comes back.
        return execute(ApiService.Factory.build().queryWaitinventoryList(estweightResult)).getData();

    }

    @Override
    public InventoryResult queryInventoryNewItems(EstWeightHistoryReq estweightResult) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryInventoryNewItems(estweightResult)).getData();
    }

    @Override
    public SalePigBatchHerdsResult inquireBacthItems(SalePigHerdsExReq salePigHerdsExReq) throws IOException, BizException {
        // The interactor method and the ApiService method have different names, so a search for
        // inquireBacthItems will not find the endpoint; it is queryBatchTotalQuery.
        return execute(ApiService.Factory.build().queryBatchTotalQuery(salePigHerdsExReq)).getData();
    }

    /**
     * Loader for the paged inventory list; it takes the whole query object and relies on
     * queryInventoryItems to split it into separate request arguments.
     */
    public static class queryInventoryItemsDataLoader extends DataLoader<InventoryQueryReq, InventoryResult, ApiResult<InventoryResult>> {
        @Override
        public InventoryResult loadDataFromNetwork(InventoryQueryReq httpQueryReq) throws Throwable {
            return Factory.build().queryInventoryItems(httpQueryReq);
        }
    }
/**
 * Uses the request-body variant of the inventory list query, so it takes an EstWeightHistoryReq
 * rather than the paged InventoryQueryReq.
 */
public static class queryInventoryItemsNewDataLoader extends DataLoader<EstWeightHistoryReq, InventoryResult, ApiResult<InventoryResult>> {
    @Override
    public InventoryResult loadDataFromNetwork(EstWeightHistoryReq httpQueryReq) throws Throwable {
        return Factory.build().queryInventoryNewItems(httpQueryReq);
    }
}

    /**
     * Loads one inventory record by its uid string.
     */
    public static class queryInventoryItemDataLoader extends DataLoader<String, InventoryListItem, ApiResult<InventoryListItem>> {

        @Override
        public InventoryListItem loadDataFromNetwork(String s) throws Throwable {
            return Factory.build().queryInventoryItem(s);
        }
    }

    /**
     * Forwards the NewEstWeightResult request to queryWaitinventoryList and yields its
     * NewEstWeightReq payload.
     */
    public static class queryWaitinventoryListDataLoader extends DataLoader<NewEstWeightResult, NewEstWeightReq, ApiResult<NewEstWeightReq>> {

        @Override
        public NewEstWeightReq loadDataFromNetwork(NewEstWeightResult s) throws Throwable {
            return Factory.build().queryWaitinventoryList(s);
        }
    }
    /**
     * Loader for batch codes, passing the request through to queryBatchcodelist.
     */
    public static class queryBatchcodelistDataLoader extends DataLoader<InventoryBatchsReq, InventoryBatchCodeResult, ApiResult<InventoryBatchCodeResult>> {

        @Override
        public InventoryBatchCodeResult loadDataFromNetwork(InventoryBatchsReq s) throws Throwable {
            return Factory.build().queryBatchcodelist(s);
        }
    }
    /**
     * Loader for batch herd totals, delegating to inquireBacthItems.
     */
    public static class inquireBacthDataLoader extends DataLoader<SalePigHerdsExReq, SalePigBatchHerdsResult, ApiResult<SalePigBatchHerdsResult>> {

        @Override
        public SalePigBatchHerdsResult loadDataFromNetwork(SalePigHerdsExReq s) throws Throwable {
            return Factory.build().inquireBacthItems(s);
        }
    }
    /**
     * This loader overrides saveDataToNetwork rather than loadDataFromNetwork, and its first type
     * argument is Void, so it is driven as a write with an InventoryReq and returns the full
     * ApiResult.
     */
    public static class saveInventoryDataLoader extends DataLoader<Void, InventoryReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(InventoryReq inventoryReq) throws Throwable {
            return Factory.build().saveInventory(inventoryReq);
        }
    }

    /**
     * Same write pattern as the save loader, delegating to editInventory instead.
     */
    public static class editInventoryDataLoader extends DataLoader<Void, InventoryReq, ApiResult<String>> {
        @Override
        public ApiResult<String> saveDataToNetwork(InventoryReq req) throws Throwable {
            return Factory.build().editInventory(req);
        }
    }

    /**
     * Even though it removes data, this loader goes through loadDataFromNetwork, with the uid as
     * input and the response payload string as output.
     */
    public static class deleteInventoryDataLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String dataUid) throws Throwable {
            return Factory.build().deleteInventory(dataUid);
        }
    }
}
