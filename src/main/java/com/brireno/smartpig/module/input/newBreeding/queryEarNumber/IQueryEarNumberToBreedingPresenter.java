/*
 * Presenter contract for the ear number search: it takes one paged request and answers through the
 * view.
 */
package com.brireno.smartpig.module.input.newBreeding.queryEarNumber;

import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarNumberToBreedingPresenter extends IPresenter<IQueryEarNumberToBreedingView> {

    void queryEarlist(SemenQueryBoarReq req);
}
