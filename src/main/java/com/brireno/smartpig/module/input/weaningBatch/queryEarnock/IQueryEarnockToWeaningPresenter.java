/*
 * Declares the presenter contract for the piglet ear-tag search screen, which has one paged query
 * whose outcome returns through the matching view.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryEarnock;

import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockToWeaningPresenter extends IPresenter<IQueryEarnockToWeaningView> {

    void queryEarlist(SemenQueryBoarReq req);
}
