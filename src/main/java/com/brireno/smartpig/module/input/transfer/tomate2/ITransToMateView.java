/*
 * Lists the callbacks that push loaded house, unit, operator and batch results back to the
 * transfer-to-mate screen. It also carries separate signals for submit success and submit failure.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransToMateView extends IView {
     /**
      * The submit outcome arrives as two separate calls with no payload, so the screen learns only
      * whether submission succeeded or failed.
      */
     void updateSubmit();
     void submitError();
     void setPigHouserListData(PigHouseListResultEntity result);
     void setPigUnitListData(PigUnitListResultEntity result);
     void setQueryOperatorListData(GetOperatorResult getOperatorResult);
     void createNewReserveBatch(NewReserveBatchResult newReserveBatchResult);
     void searchSeedBatchView(SearchSeedBatchResult searchSeedBatchResult);

}
