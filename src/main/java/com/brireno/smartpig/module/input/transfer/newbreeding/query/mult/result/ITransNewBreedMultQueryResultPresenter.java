/*
 * Declares the two requests the screen makes: a page of pigs for an ear-tag request, and a check
 * of one farm by its id.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result;

import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedMultQueryResultPresenter extends IPresenter<ITransNewBreedMultQueryResultView> {
    void queryEarnock(TransBreedEarnockReq req);
    void farmCheck(String farmId);
}
