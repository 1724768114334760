/*
 * Declares the inventory interactor. It covers querying inventory items by two request types,
 * batch codes, herd items and a single record; saving, editing and deleting records; and getting
 * the wait-inventory list. A Factory builds a new InventoryInteractor on each call, and every
 * method may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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

public interface IInventoryInteractor {

    public static class Factory {
        public static IInventoryInteractor build() {
            return new InventoryInteractor();
        }
    }

    /**
     * Both item queries return InventoryResult but take different requests, InventoryQueryReq here
     * and EstWeightHistoryReq in queryInventoryNewItems.
     */
    InventoryResult queryInventoryItems(InventoryQueryReq request) throws IOException, BizException;

    InventoryResult queryInventoryNewItems(EstWeightHistoryReq request) throws IOException, BizException;

    InventoryBatchCodeResult queryBatchcodelist(InventoryBatchsReq request) throws IOException, BizException;

    /**
     * 保存盘点记录
     */
    ApiResult<String> saveInventory(InventoryReq request) throws IOException, BizException;

    /**
     * 删除盘点记录
     */
    String deleteInventory(String idReq) throws IOException, BizException;

    /**
     * Uses the same InventoryReq as saveInventory, so the method called, not the request, decides
     * between saving and editing.
     */
    ApiResult<String> editInventory(InventoryReq request) throws IOException, BizException;

    /**
     * 查询猪只类型列表
     */
    SalePigBatchHerdsResult inquireBacthItems(SalePigHerdsExReq request) throws IOException, BizException;

    InventoryListItem queryInventoryItem(String Edit) throws IOException, BizException;

    /**
     * Takes a NewEstWeightResult as its argument and returns a NewEstWeightReq, the reverse of the
     * request-in, result-out pairing used elsewhere in this interface.
     */
    NewEstWeightReq queryWaitinventoryList(NewEstWeightResult weightReq) throws IOException, BizException;


}
