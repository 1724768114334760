/*
 * Presenter contract for the piglet ear-tag search: it takes a paged request and answers through
 * the view.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnockPiglet;

import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecQueryEarnockPigletPresenter extends IPresenter<IElecQueryEarnockPigletView> {

    void loadEarnockListDataPiglet(EarnocksPageReq req);
}
