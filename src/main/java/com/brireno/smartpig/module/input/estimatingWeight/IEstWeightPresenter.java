/*
 * Lists the six operations the estimating-weight screen asks of its presenter: querying inventory
 * items, pig houses and batch codes, saving an inventory record, deleting one by id, and loading
 * the events calendar from a String array.
 */
package com.brireno.smartpig.module.input.estimatingWeight;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.InventoryBatchsReq;
import com.brireno.smartpig.entity.request.InventoryQueryReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEstWeightPresenter extends IPresenter<IEstWeightView> {
    void queryInventoryItems(InventoryQueryReq entity);

    void loadPigHouserListData(PigHouseReqEntity entity);

    void queryBatchs(InventoryBatchsReq entity);

    void saveInventory(InventoryReq entity);

    void deleteInventory(String id);

    void loadEventsCalendar(String[] agr);
}
