/*
 * Presenter behind the disinfect drug-use screen. Each of its five calls follows the same pattern:
 * it builds a loader from an interactor and wraps that loader with its request and this presenter
 * in a LoadDataRunnable. It then starts the runnable through loadData. On success the base handler
 * runs first and then the matching IDrugUsedDisinfectView callback is invoked. Error handlers only
 * defer to the base class, so the view is never told of a failure from here.
 */
package com.brireno.smartpig.module.input.prescription.used.disinfect;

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

public class DrugUsedDisinfectPresenter extends AppBasePresenter<IDrugUsedDisinfectView>
        implements IDrugUsedDisinfectPresenter{
    private static final String TAG="DrugUsedPresenter";

    @Override
    public void prescriptionDetail(String cureId) {

        PrescriptionInteractor.PrescriptionDetailDataLoader prescriptionDetailDataLoader=
                new PrescriptionInteractor.PrescriptionDetailDataLoader();
        // The loader, the request and this presenter go together into the runnable, and loadData
        // runs it; the result comes back in onSuccess below.
        loadData(new LoadDataRunnable<String, PrescriptionDetailResult>(this,prescriptionDetailDataLoader,cureId) {
            @Override
            public void onSuccess(PrescriptionDetailResult prescriptionDetailResult) {
                super.onSuccess(prescriptionDetailResult);
                // The result is handed to the view unchecked, so a null response reaches
                // prescriptionDetail as null.
                getView().prescriptionDetail(prescriptionDetailResult);
            }
            @Override
            public void onError(Throwable e) {
                // Failure handling is left entirely to the base runnable; no view callback is
                // made.
                super.onError(e);
            }
        });

    }

    @Override
    public void loadDdSourceData3(DdSourceReqEntity reqEntity) {

        //加载动物保健–保健类型
        BaseInteractor.LoadDdSourceDataLoader loadDataSourceDataLoader=
                new BaseInteractor.LoadDdSourceDataLoader();
        // Same runnable pattern, here loading data-source definitions for the healthcare type
        // picker.
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this,loadDataSourceDataLoader,reqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity entityResultEntity) {
                super.onSuccess(entityResultEntity);

                // Only the first entry of the source list is read. A null or empty response leaves the
                // healthcare types as they were instead of clearing them.
                if (entityResultEntity!=null&&entityResultEntity.getDdSourceList()!=null&&entityResultEntity.getDdSourceList().size()>0&&entityResultEntity.getDdSourceList().get(0)!=null){
                    // The data define list of the first entry is passed as is and may itself be
                    // null.
                    getView().setHealthcareType(entityResultEntity.getDdSourceList().get(0).getDataDefineList());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void queryMedicine(MedicineQueryReq request) {
        //查询可用药品
        MedicineQueryInteractor.QueryMedicineLoader queryMedicineLoader=new MedicineQueryInteractor.QueryMedicineLoader();
        // The request carries the query filter; the whole MedicineQueryResult goes to the view
        // without filtering.
        loadData(new LoadDataRunnable<MedicineQueryReq, MedicineQueryResult>(this,queryMedicineLoader,request) {
            @Override
            public void onSuccess(MedicineQueryResult result) {
                super.onSuccess(result);
                getView().queryMedicine(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addTreatPig(TreatPigAddReq request) {
        TreatPigInteractor.TreatPigAddLoader treatPigAddLoader=new TreatPigInteractor.TreatPigAddLoader();
        // The returned string is discarded; the view is only told that the add succeeded so it can
        // refresh itself.
        loadData(new LoadDataRunnable<TreatPigAddReq, String>(this,treatPigAddLoader,request) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().updateTreatPig();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //保健消耗请求
    @Override
    public void addHealth(HealthySalePigAddReq request) {
        HealthCareSalePigInteractor.HeathAddLoader heathAddLoader=new HealthCareSalePigInteractor.HeathAddLoader();
        // The string response is ignored, as in addTreatPig; only updateHealth is signalled.
        loadData(new LoadDataRunnable<HealthySalePigAddReq, String>(this,heathAddLoader,request) {
            @Override
            public void onSuccess(String s) {
                super .onSuccess(s);
                getView().updateHealth();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
