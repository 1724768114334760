/*
 * Declares what the presenter of the location and batch transfer screen must offer: loading source
 * data, a piglet check, batch generation, adding the transfer, and batch lookup by code. It is
 * typed to the matching view interface.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningTransferLocationPresenter extends IPresenter<INurseryToFatteningTransferLocationView> {
    void loadDdSourceData(DdSourceReqEntity data);

    void pigletAccount(PigletPigCheckReq data);

    void generateBatch(ChangePigBatchGenReq data);

    void addChangePig(ChangePigAddReq req);
    
    void loadBatchInfoOther(String batchCode);
}
