/*
 * Declares what the young-pig transfer screen asks of its presenter: generate a batch, add a
 * transfer record, run a piglet check and load Dd source data, with each result returning through
 * the matching ITransYoungPigLocationBatchView callback.
 */
package com.brireno.smartpig.module.input.transfer.newpig.young;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransYoungPigLocationBatchPresenter extends IPresenter<ITransYoungPigLocationBatchView>{
    void generateBatch(ChangePigBatchGenReq req);

    void addChangePig(ChangePigAddReq req);

    void pigletAccount(PigletPigCheckReq req);

    void loadDdSourceData(DdSourceReqEntity entity);
}
