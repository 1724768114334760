/*
 * Runs two loads for the health-care submit screen, each wrapped in a LoadDataRunnable and started
 * with loadData. The type-list load passes the first data-definition list it receives to
 * setHealthcareType, and the save calls updateAdd on success. Both error handlers do nothing
 * beyond the base onError, so failures leave the view unchanged.
 */
package com.brireno.smartpig.module.input.healthsale.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HealthCareSalePigInteractor;

public class SubmitHealthCarePresenter extends AppBasePresenter<ISubmitHealthCareView> implements ISubmitHealthCarePresenter {

    @Override
    public void loadDdSourceData3(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity> loadDataRunnable = new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(SubmitHealthCarePresenter.this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddResultEntity) {
                super.onSuccess(ddResultEntity);

                if (ddResultEntity == null || ddResultEntity.getDdSourceList() == null || ddResultEntity.getDdSourceList().isEmpty() || ddResultEntity.getDdSourceList().get(0) == null) {

                } else {

                    DdSourceExResult ddSourceEx = ddResultEntity.getDdSourceList().get(0);
                    // Only the first source list is used, which matches the single code the
                    // activity requests.
                    getView().setHealthcareType(ddSourceEx.getDataDefineList());

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        };

        loadData(loadDataRunnable);

    }

    @Override
    public void addHealth(HealthySalePigAddReq req) {
        HealthCareSalePigInteractor.HeathAddLoader loader = new HealthCareSalePigInteractor.HeathAddLoader();
        LoadDataRunnable<HealthySalePigAddReq, String> loadDataRunnable = new LoadDataRunnable<HealthySalePigAddReq, String>(SubmitHealthCarePresenter.this, loader,req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().updateAdd();
            }

            @Override
            public void onError(Throwable t) {
                // On failure updateAdd is not called, so the screen stays open with the user's
                // entries.
                super.onError(t);

            }
        };

        loadData(loadDataRunnable);

    }
}
