/*
 * Callbacks through which the presenter hands back results, one per IToBornRecordPresenter
 * request. recordDeleteView receives the delete loader's String reply as is.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record;

import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecordView extends IView {

  /**
   * 查询记录耳号view
   */
  void queryEarnockView(RecordEarnockResult result);

  /**
   * 删除记录view
   */
  void recordDeleteView(String data);

  /**
   * 记录view
   */
  void boarRecordView(TransBoarRecordResult result);
}
