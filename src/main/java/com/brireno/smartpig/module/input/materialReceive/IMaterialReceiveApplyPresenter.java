/*
 * Declares the three requests a presenter tied to IMaterialReceiveApplyView must serve; each takes
 * one request object, and the view declares a matching callback for its result.
 */
package com.brireno.smartpig.module.input.materialReceive;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMaterialReceiveApplyPresenter extends IPresenter<IMaterialReceiveApplyView> {
    void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity);
    void addMR(ReceiveApplyPlanReq receiveApplyPlanReq);
    void queryMRPredictDate(ReceiveApplyReq receiveApplyReq);
}
