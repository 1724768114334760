/*
 * View contract for the result screen. queryResult receives a DifOutBoarEarnockResult and
 * farmCheck receives a FarmCheckResult, which pair by name with the presenter interface's two
 * requests.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningMultQueryResultView extends IView{
  /**
   * 结果集合
   */
  void queryResult(DifOutBoarEarnockResult earnockResult);
  /**
   * 场内检查
   */
  void farmCheck(FarmCheckResult farmCheckResult);

}
