/*
 * View callback for the work order screen, which receives the fetched plan list response; the
 * presenter passes null when loading fails.
 */
package com.brireno.smartpig.module.message.workorder;

import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IworkOrderView extends IView{
    /**
     * 进苗计划列表查询
     */
    public void getPlanList(GetPigletReceivePreparePlanListRsp rsp );
}
