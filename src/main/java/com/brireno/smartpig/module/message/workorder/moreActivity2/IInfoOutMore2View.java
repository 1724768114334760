/*
 * View callback that receives the plan-list response, or null when the presenter's lookup failed.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity2;

import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IInfoOutMore2View extends IView {

    void getPlanList(GetPigletReceivePreparePlanListRsp rsp);
}
