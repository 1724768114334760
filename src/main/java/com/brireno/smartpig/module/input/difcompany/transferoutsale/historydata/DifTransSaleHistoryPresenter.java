/*
 * Runs four requests through loaders from DifTransSaleInteractor and relays each result to the
 * attached IDifTransSaleHistoryView. Each public method builds a fresh loader, wraps it together
 * with the request in a LoadDataRunnable and hands that to the inherited loadData. The runnable's
 * callbacks first run the base LoadDataRunnable handling and then call the matching view method.
 * Only a failed record load reaches the view, through crossOutRecordFailed; errors from the other
 * three requests stop at the base handler.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifTransSaleHistoryPresenter extends AppBasePresenter<IDifTransSaleHistoryView> implements IDifTransSaleHistoryPresenter{
    private static final String TAG = "DifTransSaleHistoryPresenter";

    @Override
    public void crossOutRecord(DifOutRecordReq request) {
        // Each call gets its own loader instance.
        DifTransSaleInteractor.CrossOutRecordLoader crossOutRecordLoader = new DifTransSaleInteractor.CrossOutRecordLoader();
        // loadData receives a runnable bound to this presenter, the loader and the request; its
        // onSuccess and onError below are the callbacks for this one request.
        loadData(new LoadDataRunnable<DifOutRecordReq, DifOutRecordResult>(this, crossOutRecordLoader, request) {

            @Override
            public void onSuccess(DifOutRecordResult result) {
                // The base handling runs before the view is updated, in every callback of this
                // class.
                super.onSuccess(result);
                // The outer-class qualifier is needed because this code runs inside the anonymous
                // runnable.
                DifTransSaleHistoryPresenter.this.getView().crossOutRecordView(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                DifTransSaleHistoryPresenter.this.getView().crossOutRecordFailed();
            }
        });
    }

    @Override
    public void queryBatch(DifCrossHisBatQueryReq request) {
        DifTransSaleInteractor.SalePigBatchInfoQueryLoader queryLoader = new DifTransSaleInteractor.SalePigBatchInfoQueryLoader();
        loadData(new LoadDataRunnable<DifCrossHisBatQueryReq, DifCrossHisBatQueryResult>(this, queryLoader, request) {

            @Override
            public void onSuccess(DifCrossHisBatQueryResult result) {
                super.onSuccess(result);
                DifTransSaleHistoryPresenter.this.getView().updateQuery(result);
            }

            @Override
            public void onError(Throwable e) {
                // The error goes only to the base handler; the view gets no failure call, unlike
                // in crossOutRecord.
                super.onError(e);
            }
        });
    }

    @Override
    public void crossOutDelete(DifOutDeleteReq request) {
        DifTransSaleInteractor.CrossOutDeleteLoader crossOutDeleteLoader = new DifTransSaleInteractor.CrossOutDeleteLoader();
        // The delete loader yields a plain String, which is passed straight to the view as its
        // message.
        loadData(new LoadDataRunnable<DifOutDeleteReq, String>(this, crossOutDeleteLoader, request) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DifTransSaleHistoryPresenter.this.getView().crossOutDeleteView(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryFarmList(FarmListReq req) {
        DifTransSaleInteractor.QueryFarmListLoader queryFarmListLoader = new DifTransSaleInteractor.QueryFarmListLoader();
        loadData(new LoadDataRunnable<FarmListReq, FarmListResult>(this, queryFarmListLoader, req) {

            @Override
            public void onSuccess(FarmListResult result) {
                super.onSuccess(result);
                DifTransSaleHistoryPresenter.this.getView().queryFarmListView(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
