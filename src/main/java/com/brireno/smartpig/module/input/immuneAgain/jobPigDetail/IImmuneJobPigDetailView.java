/*
 * Callback contract through which the presenter hands the screen the list of per-pig rows for one
 * job.
 */
package com.brireno.smartpig.module.input.immuneAgain.jobPigDetail;

import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IImmuneJobPigDetailView extends IView {
    void setJobPigDetail(List<HlImmuneJobPigDetailRes> result);
}
