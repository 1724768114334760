/*
 * Serves the transfer-out detail screen through three requests: record detail, selected piglets
 * and delete. Each method pairs an interactor loader with its request in a LoadDataRunnable and
 * hands it to loadData, which runs the load and calls onSuccess or onError. Success forwards the
 * result unchanged to the matching view callback. Errors go only to the base handling, so the view
 * gets no callback and the screen keeps its current state.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class DifTransSaleDetailPresenter extends AppBasePresenter<IDifTransSaleDetailView> implements IDifTransSaleDetailPresenter {
    private static final String TAG = DifTransSaleDetailPresenter.class.getSimpleName();
    @Override
    public void crossOutRecordDetail(DifOutRecordDetailReq difOutRecordDetailReq) {
        DifTransSaleInteractor.CrossOutRecordDetailLoader loader =
                new DifTransSaleInteractor.CrossOutRecordDetailLoader();
        // The runnable binds this presenter, the loader and the request together; the request
        // object is used as given.
        LoadDataRunnable<DifOutRecordDetailReq, DifOutRecordDetailResult> runnable =
                new LoadDataRunnable<DifOutRecordDetailReq,DifOutRecordDetailResult>(
                        this,loader,difOutRecordDetailReq) {
                    @Override
                    public void onSuccess(DifOutRecordDetailResult data) {
                        super.onSuccess(data);
                        // getView() is called when the result arrives, so the result reaches
                        // whichever view is attached at that moment.
                        getView().crossOutRecordDetailView(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No view method is called on failure, so an error leaves the lists empty
                        // or as they were before.
                        super.onError(e);
                    }
                };
        loadData(runnable);
    }

    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq) {
        // The piglet query uses the piglet-management loader rather than the transfer interactor,
        // with the transfer type and paging already set by the caller.
        PigletManageInteractor.QueryPigletHistoryDetailDataLoader loader = new PigletManageInteractor.QueryPigletHistoryDetailDataLoader();
        LoadDataRunnable<CrossPigletsInfosPageReq,CrossPigletsInfosPageResult> runnable =
                new LoadDataRunnable<CrossPigletsInfosPageReq,CrossPigletsInfosPageResult>(this,loader,crossPigletsInfosPageReq){
                    @Override
                    public void onSuccess(CrossPigletsInfosPageResult data) {
                        super.onSuccess(data);
                        getView().queryPigletHistoryDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };


        loadData(runnable);
    }

    @Override
    public void crossOutDelete(DifOutDeleteReq difOutDeleteReq) {
        DifTransSaleInteractor.CrossOutDeleteLoader loader =
                new DifTransSaleInteractor.CrossOutDeleteLoader();
        LoadDataRunnable<DifOutDeleteReq, String> runnable =
                new LoadDataRunnable<DifOutDeleteReq,String>(
                        this,loader,difOutDeleteReq) {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // Only this success callback makes the activity show its message and
                        // close; a failed delete leaves the screen open.
                        getView().crossOutDeleteView(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };
        loadData(runnable);
    }


}
