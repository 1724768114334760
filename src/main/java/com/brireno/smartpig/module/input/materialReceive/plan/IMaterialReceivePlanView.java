/*
 * View contract for the plan screen: the presenter hands it the material item list result to
 * display.
 */
package com.brireno.smartpig.module.input.materialReceive.plan;

import com.brireno.smartpig.entity.MaterialApplyResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMaterialReceivePlanView extends IView {
    void setQueryMRSubtypeList(MaterialApplyResult materialApplyResult);
}
