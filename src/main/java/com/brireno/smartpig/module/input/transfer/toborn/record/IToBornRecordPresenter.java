/*
 * Declares the three requests the to-born record screen makes: query record ear tags, delete a
 * record by id, and query records. Results come back through IToBornRecordView.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record;

import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecordPresenter extends IPresenter<IToBornRecordView> {

  /**
   * 查询记录耳号
   */
  void queryEarnock(RecordEarnockReq recordEarnockReq);

  /**
   * 删除记录
   */
  void deleteRecord(String id);

  /**
   * 查询记录
   */
  void queryRecord(TransBoarRecordReq req);
}
