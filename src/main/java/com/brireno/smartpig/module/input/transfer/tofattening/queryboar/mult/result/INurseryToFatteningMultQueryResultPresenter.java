/*
 * Presenter contract for the multiple-query result screen. queryEarnock takes a
 * DifOutBoarEarnockReq and farmCheck takes a code. Its view type is
 * INurseryToFatteningMultQueryResultView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningMultQueryResultPresenter extends IPresenter<INurseryToFatteningMultQueryResultView> {
  /**
   * 查询耳号
   */
  void queryEarnock(DifOutBoarEarnockReq req);
  /**
   * 场内检查
   */
  void farmCheck(String code);
}
