/*
 * Declares the view callback that receives the plan list response, or null when loading failed.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity;

import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IInfoOutMoreView extends IView {
    void getPlanList(GetPigletReceivePreparePlanListRsp rsp);
}
