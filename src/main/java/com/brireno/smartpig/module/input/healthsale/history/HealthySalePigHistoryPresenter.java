/*
 * Drives the healthy-sale history screen's three server calls. Each method builds an interactor
 * loader, wraps it with its request in a LoadDataRunnable and hands it to the inherited loadData;
 * the success callback pushes the result to the view. The calls are independent and share no state
 * beyond the attached view.
 */
package com.brireno.smartpig.module.input.healthsale.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HealthCareSalePigInteractor;

public class HealthySalePigHistoryPresenter extends AppBasePresenter<IHealthySalePigHistoryView> implements IHealthySalePigHistoryPresenter {
    @Override
    public void loadDdSourceData3(DdSourceReqEntity report) {
        BaseInteractor.LoadDdSourceDataLoader dataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        super.loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, dataLoader, report) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                // The source list may be missing, empty or start with a null entry, and in those
                // cases the view is not updated; only the first entry's data define list is used
                // and later entries are ignored.
                if (result != null && result.getDdSourceList() != null && !result.getDdSourceList().isEmpty()
                        && result.getDdSourceList().get(0) != null) {
                    getView().setHealthcareType(result.getDdSourceList().get(0).getDataDefineList());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs on failure; the view receives no type list.
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteHealth(String id) {
        HealthCareSalePigInteractor.HeathDeleteLoader1 loader = new HealthCareSalePigInteractor.HeathDeleteLoader1();
        super.loadData(new LoadDataRunnable<String, String>(this, loader, id) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The returned string is not inspected; any success triggers updateDelete, which
                // takes no arguments.
                getView().updateDelete();
            }
        });
    }

    @Override
    public void getHealthList(HealthySalePigListReq healthySalePigReq) {
        HealthCareSalePigInteractor.HeathListLoader loader = new HealthCareSalePigInteractor.HeathListLoader();
        super.loadData(new LoadDataRunnable<HealthySalePigListReq, HealthySalePigListResult>(this, loader, healthySalePigReq) {
            @Override
            public void onSuccess(HealthySalePigListResult result) {
                super.onSuccess(result);
                // The result is passed on without the null or empty checks that loadDdSourceData3
                // applies.
                getView().updateList(result);
            }
        });
    }
}
