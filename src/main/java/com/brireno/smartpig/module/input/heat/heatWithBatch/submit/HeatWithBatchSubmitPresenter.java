/*
 * Runs the three server calls the submit screen needs. Each method wraps an interactor loader and
 * its request in a LoadDataRunnable, hands it to loadData, and forwards a successful result to the
 * view. On error, the dictionary load and the operator load pass null to the view, which then
 * shows its fallback messages or plays the fail sound. A failed batch add gets only the base error
 * handling and the view is not called.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.submit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HeatWithBatchInteractor;
import com.brireno.smartpig.interactor.MatingInteractor;

public class HeatWithBatchSubmitPresenter extends AppBasePresenter<IHeatWithBatchSubmitView> implements IHeatWithBatchSubmitPresenter{

    private static final String TAG = "HeatWithBatchSubmitPresenter";


    @Override
    public void addHeatBatch(BatchHeatReq req) {
        HeatWithBatchInteractor.AddHeatBatchDataLoader loader = new HeatWithBatchInteractor.AddHeatBatchDataLoader();
        Runnable run = new LoadDataRunnable<BatchHeatReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // Only a successful add reaches the view, which then leaves the screen.
                getView().addHeatBatch();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(run);
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity ddSourceReqEntity) {
        BaseInteractor.LoadDdSourceDataLoader loader = new BaseInteractor.LoadDdSourceDataLoader();
        Runnable run = new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loader, ddSourceReqEntity) {
            @Override
            public void onSuccess(DdSourceResultEntity data) {
                super.onSuccess(data);
                getView().setDdSource(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null makes setDdSource report both dictionary lists as missing.
                getView().setDdSource(null);
            }
        };
        loadData(run);
    }

    @Override
    public void loadOperatorData(GetOperatorReq getOperatorReq) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        Runnable run = new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, getOperatorReq) {
            @Override
            public void onSuccess(GetOperatorResult data) {
                super.onSuccess(data);
                getView().setOperatorListData(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null makes the view play the fail sound.
                getView().setOperatorListData(null);
            }
        };
        loadData(run);
    }
}
