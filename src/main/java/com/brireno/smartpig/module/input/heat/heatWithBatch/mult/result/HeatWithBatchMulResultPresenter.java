/*
 * Loads one page of batch heat pig info for the result screen. Each call builds a loader and hands
 * it with the request to the base class's loadData. A successful result is pushed to the attached
 * view through queryResult.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.result;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.interactor.HeatWithBatchInteractor;

public class HeatWithBatchMulResultPresenter extends AppBasePresenter<IHeatWithBatchMulResultView> implements IHeatWithBatchMulResultPresenter {

    private static final String TAG = "HeatWithBatchMulResultPresenter";

    @Override
    public void batchHeatPigInfoList(BatchEventPigPageReq batchEventPigPageReq) {
        // A new loader is created for every request, so no loader state carries over between
        // queries.
        HeatWithBatchInteractor.BatchHeatPigInfoListDataLoader loader = new HeatWithBatchInteractor.BatchHeatPigInfoListDataLoader();
        loadData(new LoadDataRunnable<BatchEventPigPageReq, BatchEventPigInfoPageResult>(this, loader, batchEventPigPageReq) {

            @Override
            public void onSuccess(BatchEventPigInfoPageResult batchEventPigInfoPageResult) {
                // The base success handling runs before the result is handed to the view.
                super.onSuccess(batchEventPigInfoPageResult);
                HeatWithBatchMulResultPresenter.this.getView().queryResult(batchEventPigInfoPageResult);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors go only to the base handling; the view receives no queryResult call on
                // failure.
                super.onError(throwable);
            }
        });
    }

}
