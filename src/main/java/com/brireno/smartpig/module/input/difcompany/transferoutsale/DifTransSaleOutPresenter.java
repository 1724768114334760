/*
 * Sends the sale-out screen's four requests through the shared loadData path and passes each
 * result back to the view. Each method builds a loader for its request type and wraps it in a
 * LoadDataRunnable bound to this presenter. The runnable's callbacks first run the base behaviour
 * and then call the matching view method. On failure, the check and submit requests call setError,
 * the dictionary request passes null to setDdSource, and the farm-list request makes no view call.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;
import com.brireno.smartpig.interactor.StartInteractor;

/**
 * 调拨出栏空转销售业务Presenter层
 */

public class DifTransSaleOutPresenter extends AppBasePresenter<IDifTransSaleOutView> implements IDifTransSaleOutPresenter{

    private static final String TAG = "DifTransSaleOutPresenter";

    @Override
    public void pigletAccount(PigletPigCheckReq pigletPigCheckReq) {
        // This loader comes from StartInteractor, while the farm-list and submit loaders come from
        // DifTransSaleInteractor.
        StartInteractor.PigletCheckResultLoader loader = new StartInteractor.PigletCheckResultLoader();

        loadData(new LoadDataRunnable<PigletPigCheckReq, PigletCheckResult>(this,loader,pigletPigCheckReq){
            @Override
            public void onSuccess(PigletCheckResult result) {
                super.onSuccess(result);
                // The base onSuccess runs first, so the view update comes after whatever shared
                // handling the runnable does.
                getView().setResult(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setError();
            }

        });
    }

    @Override
    public void queryFarmList(FarmListReq farmListReq) {
        DifTransSaleInteractor.QueryFarmListLoader loader = new DifTransSaleInteractor.QueryFarmListLoader();
        loadData(new LoadDataRunnable<FarmListReq, FarmListResult>(this,loader,farmListReq){
            @Override
            public void onSuccess(FarmListResult result) {
                super.onSuccess(result);
                getView().queryFarmListView(result);
            }

            // Only the base handling runs here, and the view gets no callback, so a failed
            // farm-list request leaves the farm choices as they were.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity req) {
        BaseInteractor.LoadDdSourceDataLoader loadDdSourceDataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loadDdSourceDataLoader, req) {

            @Override
            public void onPreCall() {
                super.onPreCall();
                setStartTask(false);

            }

            @Override
            public void onSuccess(DdSourceResultEntity result) {
                super.onSuccess(result);
                getView().setDdSource(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view receives null, so setDdSource must accept a null argument.
                getView().setDdSource(null);
            }
        });

    }

    @Override
    public void crossOutSubmit(DifOutSubmitReq req) {
        DifTransSaleInteractor.CrossOutSubmitLoader loader = new DifTransSaleInteractor.CrossOutSubmitLoader();

        // The submit result is a plain String, passed unchanged to crossOutSubmitView.
        loadData(new LoadDataRunnable<DifOutSubmitReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().crossOutSubmitView(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setError();
            }
        });
    }
}
