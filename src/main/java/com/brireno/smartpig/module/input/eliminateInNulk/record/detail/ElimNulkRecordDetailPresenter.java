/*
 * Loads and deletes data for the record-detail screen. Each request method pairs an interactor
 * loader with its request inside an anonymous LoadDataRunnable and hands it to loadData. On
 * success the runnable calls super.onSuccess first and then passes the result to the matching
 * IElimNulkRecordDetailView method. The four requests share no fields with each other, so they can
 * be issued in any order.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.ElimNulkInteractor;

public class ElimNulkRecordDetailPresenter extends AppBasePresenter<IElimNulkRecordDetailView> implements IElimNulkRecordDetailPresenter {

    private static final String TAG = "ElimNulkRecordDetailPresenter";

    @Override
    public void searchRecordDetails(SowBatchCullsDetailsPageReq req) {
        // A new loader is built on every call, so two searches never share a loader instance.
        ElimNulkInteractor.SearchRecordDetailsDataLoader loader = new ElimNulkInteractor.SearchRecordDetailsDataLoader();
        LoadDataRunnable<SowBatchCullsDetailsPageReq, SowBatchCullsDetailsPageResult> loadDataRunnable = new LoadDataRunnable<SowBatchCullsDetailsPageReq, SowBatchCullsDetailsPageResult>(this, loader, req) {
            @Override
            public void onSuccess(SowBatchCullsDetailsPageResult attendanceResp) {
                // The super call runs first, so whatever the base runnable does on success happens
                // before the view reacts.
                super.onSuccess(attendanceResp);
                getView().searchRecordDetails(attendanceResp);
            }
        };
        // The base presenter runs the prepared load; the view only learns the outcome through the
        // onSuccess override.
        loadData(loadDataRunnable);
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader dataLoader = new BaseInteractor.LoadCurrentDateDataLoader();

        LoadDataRunnable<String, NowDate> dailyCheckLoadDateRunnable = new LoadDataRunnable<String, NowDate>(
                this, dataLoader, "") {

            @Override
            public void onSuccess(NowDate nowDate) {
                super.onSuccess(nowDate);
                getView().setCurrentDate(nowDate);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(dailyCheckLoadDateRunnable);
    }

    @Override
    public void deleteBatchSomeOne(String pigBuyItemId) {
        ElimNulkInteractor.DeleteBatchSomeOneDataLoader loader = new ElimNulkInteractor.DeleteBatchSomeOneDataLoader();
        LoadDataRunnable<String, String> loadRunnable = new LoadDataRunnable<String, String>(this, loader, pigBuyItemId) {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                // The reply content is not passed on; the view always receives the same fixed
                // message string after a successful delete.
                getView().deleteBatchSomeOne("删除成功.");

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadRunnable);
    }

    @Override
    public void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoItem) {
        // Pig lookups use Electronic2Interactor instead of ElimNulkInteractor but follow the same
        // runnable pattern.
        Electronic2Interactor.SearchPigDocInfoDataLoader loader = new Electronic2Interactor.SearchPigDocInfoDataLoader();
        LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes> loadRunnable = new LoadDataRunnable<SearchPigDocInfoReq, PigPenPigInfoRes>(this, loader, searchPigDocInfoItem) {
            @Override
            public void onSuccess(PigPenPigInfoRes content) {
                super.onSuccess(content);
                getView().searchPigDocInfo(content);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadRunnable);
    }
}
