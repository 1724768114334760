/*
 * Callbacks through which the presenter hands results to the screen: a generated batch, a finished
 * add, a piglet check result or its failure, and Dd source data, which is null after a failed
 * load.
 */
package com.brireno.smartpig.module.input.transfer.newpig.young;

import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransYoungPigLocationBatchView extends IView{
    void generateBatch(ChangePigGenerBatchResult result);

    void updateAdd();

    void setResult(PigletCheckResult result);

    void setDdSource(DdSourceResultEntity result);

    void setError();
}
