/*
 * Presenter contract for the nursery-to-finishing transfer record screen, tied to its view
 * interface: it loads the stage record list, queries batches in and deletes a record by its id
 * string.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record;

import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningTransferRecordPresenter extends IPresenter<INurseryToFatteningTransferRecordView> {

    void getNurserytofinishingStageList(ChangePigListReq req);

    void queryBatchIn(ChangePigBatchQueryReq batchQueryReq);

    void deleteChangePig(String id);
}
