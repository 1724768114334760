package com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForEstrusView extends IView {

  /**
   * Called with each loaded page, or with null when the load failed.
   */
  void setEarnockList(PigItemResultEntity pigItemResultEntity);
}
