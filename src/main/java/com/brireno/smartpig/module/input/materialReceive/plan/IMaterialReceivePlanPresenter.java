/*
 * Presenter contract for the plan screen: a single call that asks for the material item list
 * matching a request.
 */
package com.brireno.smartpig.module.input.materialReceive.plan;

import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMaterialReceivePlanPresenter extends IPresenter<IMaterialReceivePlanView> {
    void queryMRSubtypeList(MaterialApplyReq materialReq);
}
