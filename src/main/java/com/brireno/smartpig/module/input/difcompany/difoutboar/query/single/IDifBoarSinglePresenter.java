/*
 * Presenter contract for the single-boar query screen: an earnock lookup and a farm-code check,
 * both answered through IDifBoarSingleView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarSinglePresenter extends IPresenter<IDifBoarSingleView> {
    void queryEarnock(DifOutBoarEarnockReq req);

    void farmCheck(String farmCode);
}
