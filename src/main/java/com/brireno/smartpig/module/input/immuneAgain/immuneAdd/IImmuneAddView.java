/*
 * The presenter calls these to hand the screen a loaded job detail and to report that an
 * immunisation submit succeeded.
 */
package com.brireno.smartpig.module.input.immuneAgain.immuneAdd;

import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IImmuneAddView extends IView {

    //工单执行信息详情
    void setJobDetail(ImmunePlanJobDetailRes itemShow);

    //执行免疫成功
    void setAddPlanImmune(String uid);
}
