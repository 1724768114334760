/*
 * Declares the two presenter calls for the batch weaning screen: load a batch's detail rows for a
 * date, and submit the weaning record.
 */
package com.brireno.smartpig.module.input.weaningBatch.weaningBatchs;

import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IWeaningBatchsPresenter extends IPresenter<IWeaningBatchsView> {


    void loadWeanBatchDetailList(WeanBatchDetailListReq request);



    void addWeanBath(AddWeanBatchReq request);
}
