/*
 * Operations the weight submission screen asks of its presenter: saving inventory, loading the
 * waiting list and loading an attachment result for a string parameter.
 */
package com.brireno.smartpig.module.input.estimatingWeight.submit;

import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEstWeightSubmitPresenter extends IPresenter<IEstWeightSubmitView> {
    void saveInventory(InventoryReq request);

    void queryWaitinventoryList(NewEstWeightResult request);

    void loadAttachmentResult(String param);
}
