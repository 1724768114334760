/*
 * Presenter contract for the single-sow screen: look up one sow by tag, and check the chosen sows
 * for a warning.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornSinglePresenter extends IPresenter<IToBornSingleView> {
    
    void queryEarnock(DifOutBoarEarnockReq req);

    void sowUnableToFarrWarn(DifOutBoarEarnockReq req);
}
