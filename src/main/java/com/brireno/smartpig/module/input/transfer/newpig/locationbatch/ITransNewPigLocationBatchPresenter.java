/*
 * Declares the requests the transfer screen can ask its presenter to run: a piglet check, a
 * source-data load, a load of other info for a batch code, batch generation and an add request.
 * Each reply comes back through the matching ITransNewPigLocationBatchView method.
 */
package com.brireno.smartpig.module.input.transfer.newpig.locationbatch;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewPigLocationBatchPresenter extends IPresenter<ITransNewPigLocationBatchView> {
    void pigletAccount(PigletPigCheckReq req);

    void loadDdSourceData(DdSourceReqEntity req);

    void loadBatchInfoOther(String batchCode);

    void generateBatch(ChangePigBatchGenReq req);
    void addChangePig(ChangePigAddReq req);
}
