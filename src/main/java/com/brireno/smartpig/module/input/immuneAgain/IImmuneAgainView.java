/*
 * Receives the per-date totals that fill the screen's date tabs and the job page that fills the
 * job list for the chosen date.
 */
package com.brireno.smartpig.module.input.immuneAgain;

import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IImmuneAgainView extends IView {
    void setQueryJobTotalPig(List<ImmunePlanJobPigTotalRes> rlts);

    void setListJob(PageListResultOfImmunePlanJobRes rlt);
}
