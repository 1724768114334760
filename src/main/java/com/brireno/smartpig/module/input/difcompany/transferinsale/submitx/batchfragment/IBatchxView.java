/*
 * Callbacks through which the presenter delivers results to the batch view, one for each presenter
 * request. setUserData may receive null when loading the leader list fails.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment;

import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBatchxView extends IView {

  void generateBatch(ChangePigGenerBatchResult info);

  void updateQuery(DifInBatchResult info);

  void setUserData(BaseBatchRelLeaderListForSelectionRsp info);

  void setCreateFinishingBatchReq(CreateAndGetBatchItem createbatchItem);

}
