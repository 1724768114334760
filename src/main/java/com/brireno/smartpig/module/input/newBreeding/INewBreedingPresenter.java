/*
 * Declares the four requests the new-breeding screen can make of its presenter, each taking a
 * request object or a domain id string; results come back through the matching INewBreedingView
 * callbacks.
 */
package com.brireno.smartpig.module.input.newBreeding;

import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewBreedingPresenter extends IPresenter<INewBreedingView> {
    void queryEarlist(SemenQueryBoarReq req);
    void loadDatestatus(ImmuneDateStatusReq req);
    void queryPigletGeneration(String domianId);
    void getWeekCycles(GetWeekCyclesReq req);
}
