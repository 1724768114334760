/*
 * Callbacks DifInBoarSubmitPresenter calls on success, one per request: far batches, a newly
 * created reserve batch, seed batch search results and the pig house list. Failures reach none of
 * them.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit;

import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInBoarSubmitView extends IView {
  void setFarBatch(TransferFarBatchResult transFarBatchResult);

  void createNewReserveBatch(NewReserveBatchResult result);

  void searchSeedBatchView(SearchSeedBatchResult searchSeedBatchResult);

  void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity);
}
