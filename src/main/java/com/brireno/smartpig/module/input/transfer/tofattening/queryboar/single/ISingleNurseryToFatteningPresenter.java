/*
 * Presenter contract bound to ISingleNurseryToFatteningView through IPresenter's type parameter,
 * declaring a farm check by farm code and an earnock query taking a DifOutBoarEarnockReq.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleNurseryToFatteningPresenter extends IPresenter<ISingleNurseryToFatteningView> {
    void farmCheck(String farmCode);
    void queryEarnock(DifOutBoarEarnockReq request);
}
