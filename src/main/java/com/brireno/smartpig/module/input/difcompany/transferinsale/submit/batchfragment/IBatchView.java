/*
 * Success callbacks for the batch fragment, one for each IBatchPresenter request:
 * setCreateFinishingBatchReq, generateBatch and updateQuery. Each receives the loaded result
 * object.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment;

import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBatchView extends IView {
    void setCreateFinishingBatchReq(CreateAndGetBatchItem obj);

    void generateBatch(ChangePigGenerBatchResult obj);

    void updateQuery(DifInBatchResult obj);
}
