/*
 * Declares the four requests the batch view can ask its presenter to send. In BatchxPresenter each
 * one answers through its own IBatchxView method, for example queryInBatch through updateQuery.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchfragment;

import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.ChangePigBatchGenReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DifInBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBatchxPresenter extends IPresenter<IBatchxView> {

  void generateBatch(ChangePigBatchGenReq req);

  void queryInBatch(DifInBatchReq req);

  void loadUserData(BatchRelLeaderListForSelectionReq req);


  void createFinishingBatchReq(CreateFinishingBatchReq req);

}
