/*
 * Callback that delivers a day's cough report; the activity treats null or an empty list as no
 * rows.
 */
package com.brireno.smartpig.module.input.cough.record;

import com.brireno.smartpig.entity.response.CoughDaily;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICoughHistoryView extends IView {

  void queryCoughDaily(CoughDaily result);
}
