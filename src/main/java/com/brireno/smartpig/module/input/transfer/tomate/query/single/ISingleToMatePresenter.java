/*
 * Presenter contract for this screen: it takes one earnock lookup request and runs the query.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleToMatePresenter extends IPresenter<ISingleToMateView> {
    void queryEarnock(DifOutBoarEarnockReq param);
}
