/*
 * Presenter contract for the work order screen: takes a piglet receive plan list request, filtered
 * by farm and plan, and fetches the matching plans.
 */
package com.brireno.smartpig.module.message.workorder;

import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IworkOrderPresenter extends IPresenter<IworkOrderView> {
    /**
     * 进苗计划列表查询
     */
    public void getPlanList(GetPigletReceivePreparePlanListReq  req);
}
