/*
 * Callback that receives the plan list response; BugPigPresenter passes null when loading fails.
 */
package com.brireno.smartpig.module.input.buyPig;

import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBugPigView extends IView {
    void getPlanList(GetPigletReceivePreparePlanListRsp body);

}
