/*
 * Fetches the detail of an immune plan job and submits new plan records, each through its own
 * ImmunePlanInteractor loader. Each public method builds a fresh loader, wraps it with its
 * argument in a LoadDataRunnable and hands that to the inherited loadData. On success the result
 * is pushed to the bound view, while errors only reach the base class handling. The two add
 * methods differ only in the loader they use, and both report through setAddPlanImmune, so the
 * view cannot tell which kind of add finished.
 */
package com.brireno.smartpig.module.input.immuneAgain.immuneAdd;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;
import com.brireno.smartpig.interactor.ImmunePlanInteractor;

public class ImmuneAddPresenter extends AppBasePresenter<IImmuneAddView> implements IImmuneAddPresenter {
    private static final String TAG = "NewImmunePresenter";

    @Override
    public void jobDetail(String jobId) {
        ImmunePlanInteractor.JobDetailDataLoader jobDetailDataLoader = new ImmunePlanInteractor.JobDetailDataLoader();
        // The anonymous runnable calls super.onSuccess before touching the view so the base
        // handling runs first; the view then gets the job detail as returned, including null if
        // the loader yields null.
        this.loadData(new LoadDataRunnable<String, ImmunePlanJobDetailRes>(this, jobDetailDataLoader, jobId) {
            @Override
            public void onSuccess(ImmunePlanJobDetailRes result) {
                super.onSuccess(result);
                getView().setJobDetail(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void addPlanImmune(ImmunePlanAddReq req) {
        ImmunePlanInteractor.AddPlanImmuneDataLoader addPlanImmuneLoader = new ImmunePlanInteractor.AddPlanImmuneDataLoader();
        this.loadData(new LoadDataRunnable<ImmunePlanAddReq, String>(this, addPlanImmuneLoader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().setAddPlanImmune(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void addPlanTameImmune(ImmunePlanAddReq req) {
        ImmunePlanInteractor.AddPlanTameImmuneDataLoader addPlanTameImmuneDataLoader = new ImmunePlanInteractor.AddPlanTameImmuneDataLoader();
        this.loadData(new LoadDataRunnable<ImmunePlanAddReq, String>(this, addPlanTameImmuneDataLoader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().setAddPlanImmune(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }
}
