/*
 * Serves the transfer-in record screen with four separate requests, each run through its own
 * DifTransSaleInteractor loader inside a LoadDataRunnable: the record list, a batch lookup, a
 * delete and the farm list. Each success goes to its own view callback after the base handler
 * runs. Only a failed record-list load reaches the view, through crossInRecordFailed.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifTransInRecordPresenter extends AppBasePresenter<IDifTransInRecordView>
        implements IDifTransInRecordPresenter {
    private static final String TAG = "DifTransInRecordPresenter";

    @Override
    public void crossInRecord(DifInRecordReq req) {
        // Record pages come back through crossInRecordView unchanged; paging and merging rows are
        // left to the view.
        DifTransSaleInteractor.CrossInRecordLoader loader = new DifTransSaleInteractor.CrossInRecordLoader();
        loadData(new LoadDataRunnable<DifInRecordReq, DifInRecordResult>(this, loader, req) {
            @Override
            public void onSuccess(DifInRecordResult result) {
                super.onSuccess(result);
                getView().crossInRecordView(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().crossInRecordFailed();
            }
        });

    }

    @Override
    public void queryBatch(DifCrossHisBatQueryReq req) {
        // Batch lookup results go to updateQuery without change, and the request object is passed
        // to the loader as given.
        DifTransSaleInteractor.SalePigBatchInfoQueryLoader loader = new DifTransSaleInteractor
                .SalePigBatchInfoQueryLoader();
        loadData(new LoadDataRunnable<DifCrossHisBatQueryReq, DifCrossHisBatQueryResult>(this, loader, req) {
            @Override
            public void onSuccess(DifCrossHisBatQueryResult result) {
                super.onSuccess(result);
                getView().updateQuery(result);
            }

            @Override
            public void onError(Throwable e) {
                // Because this override only calls super, a failed batch lookup gets no view
                // callback and updateQuery is not called.
                super.onError(e);
            }
        });
    }

    @Override
    public void crossInDelete(DifOutDeleteReq req) {
        // The delete answers with a String handed straight to crossInDeleteView; this presenter
        // does not reload the record list afterwards, so any refresh after a delete has to start
        // from the view.
        DifTransSaleInteractor.CrossInDeleteLoader loader = new DifTransSaleInteractor.CrossInDeleteLoader();
        loadData(new LoadDataRunnable<DifOutDeleteReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().crossInDeleteView(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryFarmList(FarmListReq req) {
        // The farm list result goes to queryFarmListView; nothing here ties it to the record or
        // batch requests.
        DifTransSaleInteractor.QueryFarmListLoader loader = new DifTransSaleInteractor.QueryFarmListLoader();
        loadData(new LoadDataRunnable<FarmListReq, FarmListResult>(this, loader, req) {
            @Override
            public void onSuccess(FarmListResult result) {
                super.onSuccess(result);
                getView().queryFarmListView(result);
            }

            // As with the batch and delete requests, errors end in the base handler with no view
            // callback, so the view keeps its current state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
