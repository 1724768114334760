/*
 * Declares the one request the earnock picker makes: load one page of pigs matching the given
 * request.
 */
package com.brireno.smartpig.module.input.estrus.newEstrus.queryEarnockForEstrus;

import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForEstrusPresenter extends IPresenter<IQueryEarnockForEstrusView> {

  void loadEarnockList(PigItemReqEntity pigItemReqEntity);
}
