/*
 * Serves the record screen by running three background loads through the base presenter's loadData
 * and handing each result to the attached IElimNulkRecordView. Every method follows one pattern:
 * create an interactor loader, wrap it with its request in a LoadDataRunnable, and override
 * onSuccess to forward the data to the view callback of the matching name. Errors are left to the
 * base runnable's handling.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.ElimNulkInteractor;

public class ElimNulkRecordPresenter extends AppBasePresenter<IElimNulkRecordView> implements IElimNulkRecordPresenter {

    private static final String TAG = "ElimNulkRecordPresenter";
    /**
     * Deletes a batch of records; on success the returned RepeatSaveResult goes to the view's
     * deleteBatch, so the view decides how to refresh after the delete.
     */
    @Override
    public void deleteBatch(BatchDeleteReq batchDeleteReq) {
        ElimNulkInteractor.DeleteBatchDataLoader dataLoader = new ElimNulkInteractor.DeleteBatchDataLoader();
        LoadDataRunnable<BatchDeleteReq, RepeatSaveResult> loadDataRunnable = new LoadDataRunnable<BatchDeleteReq, RepeatSaveResult>(this,
                dataLoader, batchDeleteReq) {
            @Override
            public void onSuccess(RepeatSaveResult data) {
                super.onSuccess(data);
                getView().deleteBatch(data);
            }

            // onError adds nothing beyond the superclass handling, here and in the other two
            // loads.
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void searchRecords(SowBatchCullsPageReq sowBatchCullsPageReq) {
        ElimNulkInteractor.SearchRecordsDataLoader dataLoader = new ElimNulkInteractor.SearchRecordsDataLoader();
        LoadDataRunnable<SowBatchCullsPageReq, SowBatchCullsPageResult> loadDataRunnable = new LoadDataRunnable<SowBatchCullsPageReq, SowBatchCullsPageResult>(this,
                dataLoader, sowBatchCullsPageReq) {
            @Override
            public void onSuccess(SowBatchCullsPageResult data) {
                super.onSuccess(data);
                getView().searchRecords(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader dataLoader = new BaseInteractor.LoadCurrentDateDataLoader();
        LoadDataRunnable<String, NowDate> loadDataRunnable = new LoadDataRunnable<String, NowDate>(this,
                dataLoader, "") {
            @Override
            public void onSuccess(NowDate data) {
                super.onSuccess(data);
                getView().setCurrentDate(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };
        loadData(loadDataRunnable);
    }
}
