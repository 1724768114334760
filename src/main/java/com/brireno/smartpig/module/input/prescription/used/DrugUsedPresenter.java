/*
 * Runs the drug-use screen's network work: prescription details, healthcare-type dictionary
 * entries, medicine search, and two add requests. Each method builds its loader, wraps it with the
 * request in a LoadDataRunnable and hands it to loadData. On success the result, or a plain
 * refresh signal for the add requests, goes to the view. On failure only the base error handling
 * runs, and the view gets no callback from this class.
 */
package com.brireno.smartpig.module.input.prescription.used;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HealthCareSalePigInteractor;
import com.brireno.smartpig.interactor.MedicineQueryInteractor;
import com.brireno.smartpig.interactor.PrescriptionInteractor;
import com.brireno.smartpig.interactor.TreatPigInteractor;

public class DrugUsedPresenter extends AppBasePresenter<IDrugUsedView> implements IDrugUsedPresenter {
    private static final String TAG = "DrugUsedPresenter";

    @Override
    public void prescriptionDetail(String id) {
        final PrescriptionInteractor.PrescriptionDetailDataLoader loader = new PrescriptionInteractor.PrescriptionDetailDataLoader();
        loadData(new LoadDataRunnable<String, PrescriptionDetailResult>(this, loader, id) {
            @Override
            public void onSuccess(PrescriptionDetailResult data) {
                super.onSuccess(data);
                getView().prescriptionDetail(data);
            }

            @Override
            public void onError(Throwable e) {
                // Failure goes only to the base handler, so the view is not told and keeps
                // whatever it showed before.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDdSourceData3(DdSourceReqEntity entity) {
        final BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity ddSourceResultEntity) {
                super.onSuccess(ddSourceResultEntity);
                if (ddSourceResultEntity != null && ddSourceResultEntity.getDdSourceList() != null
                        && !ddSourceResultEntity.getDdSourceList().isEmpty()
                        && ddSourceResultEntity.getDdSourceList().get(0) != null) {
                    getView().setHealthcareType(ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryMedicine(MedicineQueryReq queryReq) {
        final MedicineQueryInteractor.QueryMedicineLoader loader = new MedicineQueryInteractor.QueryMedicineLoader();
        loadData(new LoadDataRunnable<MedicineQueryReq, MedicineQueryResult>(this, loader, queryReq) {
            @Override
            public void onSuccess(MedicineQueryResult data) {
                super.onSuccess(data);
                getView().queryMedicine(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addTreatPig(TreatPigAddReq addReq) {
        final TreatPigInteractor.TreatPigAddLoader loader = new TreatPigInteractor.TreatPigAddLoader();
        loadData(new LoadDataRunnable<TreatPigAddReq, String>(this, loader, addReq) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().updateTreatPig();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addHealth(HealthySalePigAddReq addReq) {
        final HealthCareSalePigInteractor.HeathAddLoader loader = new HealthCareSalePigInteractor.HeathAddLoader();
        loadData(new LoadDataRunnable<HealthySalePigAddReq, String>(this, loader, addReq) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                getView().updateHealth();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
