/*
 * Holds the callbacks the presenter uses to hand results back to the screen, one per request
 * outcome. setError is what the presenter calls when the piglet check fails, and updateAdd signals
 * a finished add request without passing any data.
 */
package com.brireno.smartpig.module.input.transfer.newpig.locationbatch;

import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewPigLocationBatchView extends IView {
    void setResult(PigletCheckResult result);

    void setDdSource(DdSourceResultEntity entity);
    void setBatchInfoOther(BatchSegmentInfoRlt rlt);

    void setError();

    void generateBatch(ChangePigGenerBatchResult result);

    void updateAdd();
}
