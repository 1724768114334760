/*
 * Lists the two requests the view can start; each one reports success through the callback of the
 * same name on IBUltrasoundInfoView.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo;

import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBUltrasoundInfoPresenter extends IPresenter<IBUltrasoundInfoView> {
    void bultrasoundAdd(BUltrasoundReq req);

    void saveGestationData(GestationReqEntity req);
}
