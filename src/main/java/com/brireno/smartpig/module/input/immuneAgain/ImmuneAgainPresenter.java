/*
 * Runs the immune task screen's two queries through LoadDataRunnable with ImmunePlanInteractor
 * loaders and hands each result to the matching view method. queryJobTotalPig delivers per-date
 * totals to setQueryJobTotalPig, which in turn makes the activity call listJob, whose page goes to
 * setListJob. Errors go only to the base class handlers.
 */
package com.brireno.smartpig.module.input.immuneAgain;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.interactor.ImmunePlanInteractor;

import java.util.List;

public class ImmuneAgainPresenter extends AppBasePresenter<IImmuneAgainView> implements IImmuneAgainPresenter {
    private static final String TAG = "NewImmunePresenter";

    @Override
    public void queryJobTotalPig(ImmunePlanJobQueryReq immunePlanJobQueryReq) {
        // A new loader is made per call, so overlapping queries never share a loader instance.
        ImmunePlanInteractor.QueryJobTotalPigDataLoader queryJobTotalPigDataLoader = new ImmunePlanInteractor.QueryJobTotalPigDataLoader();
        loadData(new LoadDataRunnable<ImmunePlanJobQueryReq, List<ImmunePlanJobPigTotalRes>>(this, queryJobTotalPigDataLoader, immunePlanJobQueryReq) {
            @Override
            public void onSuccess(List<ImmunePlanJobPigTotalRes> rlt) {
                super.onSuccess(rlt);
                // The view gets the list as returned, null included; setQueryJobTotalPig ignores
                // null or empty lists.
                getView().setQueryJobTotalPig(rlt);

            }

            @Override
            public void onError(Throwable e) {
                // Nothing reaches the view on error, so the tabs and list keep their last
                // contents.
                super.onError(e);
            }
        });
    }

    @Override
    public void listJob(ImmunePlanJobQueryReq immunePlanJobQueryReq) {
        // Same flow as queryJobTotalPig, with the job list loader and a paged result type.
        ImmunePlanInteractor.ListJobDataLoader listJobDataLoader = new ImmunePlanInteractor.ListJobDataLoader();
        loadData(new LoadDataRunnable<ImmunePlanJobQueryReq, PageListResultOfImmunePlanJobRes>(this, listJobDataLoader, immunePlanJobQueryReq) {
            @Override
            public void onSuccess(PageListResultOfImmunePlanJobRes rlt) {
                super.onSuccess(rlt);
                // A null page is passed on, and setListJob then clears the job list.
                getView().setListJob(rlt);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
