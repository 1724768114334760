/*
 * Loads one page of batch heat details and deletes single heat records. Each request goes through
 * the base loadData with an interactor loader wrapped in a LoadDataRunnable. On success, the
 * runnable passes the result to the attached view.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.interactor.HeatInteractor;
import com.brireno.smartpig.interactor.HeatWithBatchInteractor;

public class HeatWithBatchRecordDetailPresenter extends AppBasePresenter<IHeatWithBatchRecordDetailView> implements
        IHeatWithBatchRecordDetailPresenter{
    private static final String TAG = "HeatWithBatchRecordDetailPresenter";

    @Override
    public void batchHeatDetailList(BatchHeatDetailsPageReq batchHeatDetailsPageReq) {
        // A new loader is built for each request, so no loader state carries over between pages.
        HeatWithBatchInteractor.BatchHeatDetailListDataLoader loader=new HeatWithBatchInteractor.BatchHeatDetailListDataLoader();
        loadData(new LoadDataRunnable<BatchHeatDetailsPageReq, BatchHeatDetailsPageResult>(this,loader,batchHeatDetailsPageReq) {
            @Override
            public void onSuccess(BatchHeatDetailsPageResult resultEntity) {
                super.onSuccess(resultEntity);
                // The base onSuccess runs first, then the view receives the whole page result.
                getView().searchRecordDetails(resultEntity);
            }
        });
    }

    @Override
    public void deleteHeatData(String detailId) {
        HeatInteractor.DeleteHeatDataLoader loader1=new HeatInteractor.DeleteHeatDataLoader();

        // The detail id string itself is the request passed to the delete loader.
        loadData(new LoadDataRunnable<String,String>(this,loader1,detailId) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The view gets a fixed message, not the server's reply string s.
                getView().deleteHeatData("删除成功.");
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure only the base handling runs, and the view's deleteHeatData is not
                // called.
                super.onError(throwable);

            }
        });
    }
}
