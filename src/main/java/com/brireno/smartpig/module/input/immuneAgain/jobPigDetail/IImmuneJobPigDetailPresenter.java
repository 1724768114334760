/*
 * Contract for requesting the per-pig rows of one immune job, identified by its job id.
 */
package com.brireno.smartpig.module.input.immuneAgain.jobPigDetail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IImmuneJobPigDetailPresenter extends IPresenter<IImmuneJobPigDetailView> {
    void jobPigDetail(String jobId);
}
