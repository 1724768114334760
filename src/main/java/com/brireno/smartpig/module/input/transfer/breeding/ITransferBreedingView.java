/*
 * Receives the result of each presenter request, one method per request, so the screen updates
 * when a background load finishes.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransferBreedingView extends IView {

  void setEventsCalendar(PigEventsCalendarResult result);

  void updateList(TransBreListResult result);

  void updateAdd(String result);

  void updateDelete(String result);

  void queryEarnock(TransBreEarnockResult result);

  /**
   * fuzzyBatch and queryBatch carry the same result type, so which method is called is what tells
   * the screen which lookup produced it.
   */
  void fuzzyBatch(TransBreBatchResult result);

  void queryBatch(TransBreBatchResult result);

  void setPigUnitListData(PigUnitListResultEntity result);
}
