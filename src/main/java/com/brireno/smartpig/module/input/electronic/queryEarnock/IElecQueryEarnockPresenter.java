/*
 * Presenter contract for the ear-tag search screen: it takes a paged request and reports back
 * through the view.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnock;

import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecQueryEarnockPresenter extends IPresenter<IElecQueryEarnockView> {

    void loadEarnockListData(EarnocksPageReq req);
}
