/*
 * Declares the presenter side of the ear-number search screen: the view hands it one paged query
 * request to load.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarNumberToBreedingPresenter extends IPresenter<IQueryEarNumberToBreedingView> {
    void queryEarlist(SemenQueryBoarReq boarReq);
}
