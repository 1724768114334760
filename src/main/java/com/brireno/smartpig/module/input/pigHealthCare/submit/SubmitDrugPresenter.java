/*
 * Presenter for the drug-submission screen. Each public method builds an interactor loader and
 * wraps it, with the caller's request, in a runnable. Reads go through loadData and the one save
 * goes through saveData. On success each runnable first calls the base onSuccess, then pushes its
 * result to the view through getView(). Every onError only defers to the base runnable, so
 * failures get no screen-specific handling here.
 */
package com.brireno.smartpig.module.input.pigHealthCare.submit;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;
import com.brireno.smartpig.interactor.MedicineQueryInteractor;

public class SubmitDrugPresenter extends AppBasePresenter<ISubmitDrugView> implements ISubmitDrugPresenter{
    @Override
    public void loadDdSourceData3(DdSourceReqEntity ddSourceReqEntity) {
        // The loader fetches dictionary source data for the given request. Only its first group is
        // used below.
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                // The define list reaches the view only when the result, its list and the list's
                // first entry are all present and non-empty. For a null result, an empty list or a
                // null first entry, setHealthcareType is not called and the view keeps its
                // previous types.
                if (result !=null && result.getDdSourceList()!=null && !result.getDdSourceList().isEmpty() && result.getDdSourceList().get(0)!=null){
                    getView().setHealthcareType(result.getDdSourceList().get(0).getDataDefineList());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void queryMedicine(MedicineQueryReq medicineQueryReq) {
        final MedicineQueryInteractor.QueryMedicineLoader loader = new MedicineQueryInteractor.QueryMedicineLoader();
        loadData(new LoadDataRunnable<MedicineQueryReq, MedicineQueryResult>(this, loader, medicineQueryReq) {
            @Override
            public void onSuccess(MedicineQueryResult medicineQueryResult) {
                super.onSuccess(medicineQueryResult);
                getView().queryMedicine(medicineQueryResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void addHealth(HealthCareNewReq healthCareNewReq) {
        final HealthCarePigInteractor.HeathCareAddLoader1 loader = new HealthCarePigInteractor.HeathCareAddLoader1();

        // saveData hands onSuccess the whole ApiResult wrapper rather than an unwrapped value,
        // unlike the loadData calls in this class.
        saveData(new SaveDataRunnable<HealthCareNewReq, String>(this, loader, healthCareNewReq) {
            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                super.onSuccess(apiResult);
                // The string carried by apiResult is not passed on. The view always receives the
                // same fixed confirmation text.
                getView().resultOfAddHealth("保存成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void queryHealthList(String bizId) {
        final HealthCarePigInteractor.GetPigHeathCareLoader loader = new HealthCarePigInteractor.GetPigHeathCareLoader();
        // The bizId string itself is the loader's request, and the reply arrives as a single
        // HealthCareListItem.
        loadData(new LoadDataRunnable<String, HealthCareListItem>(this, loader, bizId) {
            @Override
            public void onSuccess(HealthCareListItem list) {
                super.onSuccess(list);
                getView().resultOfGetHealthList(list);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
