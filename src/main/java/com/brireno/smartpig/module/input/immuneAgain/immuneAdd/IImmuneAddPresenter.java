/*
 * Declares the three calls the immune execution screen makes: load one job's detail, then submit
 * either a normal or a tame immunisation request.
 */
package com.brireno.smartpig.module.input.immuneAgain.immuneAdd;

import com.brireno.smartpig.entity.request.ImmunePlanAddReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IImmuneAddPresenter extends IPresenter<IImmuneAddView> {

    //工单执行信息详情
    void jobDetail(String jobId);

    //免疫执行（普通）
    void addPlanImmune(ImmunePlanAddReq immunePlanAddReq);

    //免疫执行（驯化）
    void addPlanTameImmune(ImmunePlanAddReq immunePlanAddReq);
}
