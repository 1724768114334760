/*
 * Presenter contract for the batch immunization list screen, with a single query call that takes
 * an ImmuneQryReq.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig;

import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewImmuneFinishingPigPresenter extends IPresenter<INewImmuneFinishingPigView> {
    void queryImmuneSaleReadylist(ImmuneQryReq req);
}
