/*
 * Presenter contract for the ear-tag search screen: one request per call, answered through the
 * view's queryResult.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.manual;

import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarInputManual3Presenter extends IPresenter<IDifBoarInputManual3View> {
    void queryEarnock(GestationPostiveEarnockPageReq req);
}
