/*
 * Declares the presenter call that asks for piglet receive plans using a request holding farm and
 * plan ids.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity;

import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IInfoOutMorePresenter extends IPresenter<IInfoOutMoreView> {
    void getPlanList(GetPigletReceivePreparePlanListReq req);
}
