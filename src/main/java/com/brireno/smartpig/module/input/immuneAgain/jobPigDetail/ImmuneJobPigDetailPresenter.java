/*
 * Loads the per-pig rows of one immune job: jobPigDetail wraps a fresh JobPigDetailDataLoader and
 * the job id in a LoadDataRunnable and passes it to the inherited loadData. On success the base
 * handling runs first, and then the list, unchanged and possibly null or empty, goes to the view's
 * setJobPigDetail; errors are left to the base onError.
 */
package com.brireno.smartpig.module.input.immuneAgain.jobPigDetail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.brireno.smartpig.interactor.ImmunePlanInteractor;

import java.util.List;

public class ImmuneJobPigDetailPresenter extends AppBasePresenter<IImmuneJobPigDetailView> implements IImmuneJobPigDetailPresenter {
    private static final String TAG = "NewImmunePresenter";

    @Override
    public void jobPigDetail(String jobId) {
        ImmunePlanInteractor.JobPigDetailDataLoader jobPigDetailLoader = new ImmunePlanInteractor.JobPigDetailDataLoader();
        this.loadData(new LoadDataRunnable<String, List<HlImmuneJobPigDetailRes>>(this, jobPigDetailLoader, jobId) {
            @Override
            public void onSuccess(List<HlImmuneJobPigDetailRes> result) {
                super.onSuccess(result);
                getView().setJobPigDetail(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }
}
