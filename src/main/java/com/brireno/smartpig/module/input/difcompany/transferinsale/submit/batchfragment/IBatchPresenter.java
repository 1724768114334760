/*
 * The requests the batch fragment can make of its presenter, each with its own request type:
 * create a finishing batch, generate a batch, and query batches. Results come back through
 * IBatchView.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment;

import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBatchPresenter extends IPresenter<IBatchView> {
    void createFinishingBatchReq(CreateFinishingBatchReq req);

    void generateBatch(ChangePigBatchGenReq req);

    void queryInBatch(DifInBatchReq req);
}
