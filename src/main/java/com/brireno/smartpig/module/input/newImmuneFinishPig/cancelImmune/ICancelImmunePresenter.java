/*
 * Contract the cancel-immunization activity calls: one method loads the company's cancellation
 * reasons, and the other submits the cancellation request the view builds.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 取消免疫
 */

public interface ICancelImmunePresenter extends IPresenter<ICancelImmuneView> {

    void queryImmuneCancleReason(DdSourceReqEntity requestEntity);

    void cancelImmune(ImmuneCancleReq immuneCancleReq);
}
