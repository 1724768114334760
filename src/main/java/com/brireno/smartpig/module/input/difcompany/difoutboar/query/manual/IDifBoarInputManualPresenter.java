/*
 * Presenter contract for the manual-input screen: a single call that starts an earnock query from
 * a request.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarInputManualPresenter extends IPresenter<IDifBoarInputManualView> {
    void queryEarnock(DifOutBoarEarnockReq req);
}
