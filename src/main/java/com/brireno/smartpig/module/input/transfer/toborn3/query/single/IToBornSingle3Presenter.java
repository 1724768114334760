/*
 * Declares the presenter for the single-pig query screen, which takes an ear-tag lookup request
 * for its view.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.single;

import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornSingle3Presenter  extends IPresenter<IToBornSingle3View> {


    void queryEarnock(GestationPostiveEarnockPageReq earnock);
}
