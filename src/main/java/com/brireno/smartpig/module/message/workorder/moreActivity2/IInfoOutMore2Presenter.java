/*
 * Presenter contract for looking up plan details; getPlanList takes the request and answers
 * through IInfoOutMore2View.getPlanList.
 */
package com.brireno.smartpig.module.message.workorder.moreActivity2;

import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IInfoOutMore2Presenter extends IPresenter<IInfoOutMore2View> {

    /**
     * 获取计划详情
     */
    void getPlanList(GetPigletReceivePreparePlanListReq req);
}
