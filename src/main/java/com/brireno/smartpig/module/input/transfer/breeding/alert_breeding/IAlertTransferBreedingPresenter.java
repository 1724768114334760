/*
 * Operations the edit screen calls: load the candidate batches for a transfer, and submit the
 * edited transfer record.
 */
package com.brireno.smartpig.module.input.transfer.breeding.alert_breeding;

import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAlertTransferBreedingPresenter extends IPresenter<IAlertTransferBreedingView> {
    void queryBatch(TransBreBatchReq req);

    void editBatch(TransBreEditReq req);
}
