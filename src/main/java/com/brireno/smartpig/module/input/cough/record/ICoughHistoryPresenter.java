/*
 * Contract the history screen uses to request one day's cough report for a farm; the answer comes
 * back through ICoughHistoryView.
 */
package com.brireno.smartpig.module.input.cough.record;

import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughHistoryPresenter extends IPresenter<ICoughHistoryView> {

  void queryCoughDaily(CoughDailyReq req);
}
