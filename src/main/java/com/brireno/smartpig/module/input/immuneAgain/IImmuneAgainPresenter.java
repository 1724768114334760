/*
 * Declares the immune task screen's two immune-plan job queries: per-date pig totals first, then
 * the job list for one date.
 */
package com.brireno.smartpig.module.input.immuneAgain;

import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IImmuneAgainPresenter extends IPresenter<IImmuneAgainView> {
    //按日期和猪类型分组
    void queryJobTotalPig(ImmunePlanJobQueryReq immunePlanJobQueryReq);

    //按日期和猪类型具体的免疫计划
    void listJob(ImmunePlanJobQueryReq immunePlanJobQueryReq);


}
