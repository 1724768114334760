/*
 * Declares the two presenter operations for the multi result screen, queryEarnock and
 * sowUnableToFarrWarn, and both take the same DifOutBoarEarnockReq.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult.result;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornMultResultPresenter extends IPresenter<IToBornMultResultView> {

    void queryEarnock(DifOutBoarEarnockReq req);

    void sowUnableToFarrWarn(DifOutBoarEarnockReq req);
}
