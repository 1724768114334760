/*
 * Lists the callbacks through which results reach the location and batch transfer screen, one for
 * each result type, plus setError, which carries no detail, and updateAdd, which takes no data.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.locationbatch;

import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningTransferLocationView extends IView {
    void setDdSource(DdSourceResultEntity data);

    void setResult(PigletCheckResult data);

    void setBatchInfoOther(BatchSegmentInfoRlt rlt);

    void setError();

    void generateBatch(ChangePigGenerBatchResult result);

    void updateAdd();
}
