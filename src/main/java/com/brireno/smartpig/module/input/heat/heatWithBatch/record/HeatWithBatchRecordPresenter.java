/*
 * Runs the record screen's remote calls and passes their results back to its view. Each method
 * builds a loader from HeatWithBatchInteractor or BaseInteractor and wraps it, with the request,
 * in a LoadDataRunnable tied to this presenter. The wrapped call goes to loadData, and on success
 * the result is forwarded to the matching IHeatWithBatchRecordView callback. On failure only the
 * base onError runs, except for the data-source lookup, which also reports null to the view.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.HeatWithBatchInteractor;

public class HeatWithBatchRecordPresenter extends AppBasePresenter<IHeatWithBatchRecordView> implements IHeatWithBatchRecordPresenter {
    private static final String TAG = "HeatWithBatchRecordPresenter";

    @Override
    public void deleteBatch(BatchDeleteReq req) {
        // Sends the batch delete request; the RepeatSaveResult is handed to the view's deleteBatch
        // unchanged.
        HeatWithBatchInteractor.BatchHeatDeleteDataLoader loader = new HeatWithBatchInteractor.BatchHeatDeleteDataLoader();
        loadData(new LoadDataRunnable<BatchDeleteReq, RepeatSaveResult>(this, loader, req) {
            @Override
            public void onSuccess(RepeatSaveResult o) {
                super.onSuccess(o);
                getView().deleteBatch(o);

            }

            @Override
            public void onError(Throwable e) {
                // Failures go only to the base handling; the view gets no deleteBatch call, so it
                // keeps its current list.
                super.onError(e);
            }
        });
    }

    @Override
    public void queryHeatList(BatchHeatPageReq req) {
        HeatWithBatchInteractor.QueryHeatListDataLoader loader = new HeatWithBatchInteractor.QueryHeatListDataLoader();
        loadData(new LoadDataRunnable<BatchHeatPageReq, BatchHeatPageResult>(this, loader, req) {
            @Override
            public void onSuccess(BatchHeatPageResult o) {
                super.onSuccess(o);
                // One page of batch heat records is passed to searchRecords as it arrives; any
                // merging across pages is left to the view.
                getView().searchRecords(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadDdSourceData(DdSourceReqEntity entity) {
        BaseInteractor.LoadDdSourceDataLoader loadDataLoader = new BaseInteractor.LoadDdSourceDataLoader();
        loadData(new LoadDataRunnable<DdSourceReqEntity, DdSourceResultEntity>(this, loadDataLoader, entity) {
            @Override
            public void onSuccess(DdSourceResultEntity entity) {
                super.onSuccess(entity);
                getView().setDdSource(entity);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On failure the view still gets setDdSource, with null, so it has to handle a
                // null entity as well as a loaded one.
                getView().setDdSource(null);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        // The current-date loader gets an empty string as its request, and the NowDate it returns
        // goes to setCurrentDate.
        loadData(new LoadDataRunnable<String, NowDate>(this, new BaseInteractor.LoadCurrentDateDataLoader(), "") {
            @Override
            public void onSuccess(NowDate nowDate) {
                super.onSuccess(nowDate);
                getView().setCurrentDate(nowDate);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
