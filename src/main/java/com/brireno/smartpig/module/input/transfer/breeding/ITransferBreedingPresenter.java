/*
 * Lists the requests the breeding-transfer screen can make: calendar events, the transfer list,
 * add and delete, and earnock, batch and pig-unit lookups. Each takes one value and returns
 * nothing, since results come back through ITransferBreedingView.
 */
package com.brireno.smartpig.module.input.transfer.breeding;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreBatchReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreFuzzyBatchReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferBreedingPresenter extends IPresenter<ITransferBreedingView> {

  //加载日历有事件的天数
  void loadEventsCalendar(String[] params);

  void getTransList(TransBreListReq req);

  void addTransBre(TransBreAddReq req);

  /**
   * The record is named by its guid string alone.
   */
  void deleteTransBre(String guid);

  //耳标查询
  void queryEarnock(TransBreEarnockReq req);

  void fuzzyBatch(TransBreFuzzyBatchReq req);

  void queryBatch(TransBreBatchReq req);

  void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel house);
}
