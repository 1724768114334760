/*
 * Presenter for the boar transfer-out record screen. It sends four requests to
 * DifTransBoarOutInteractor loaders through loadData: an ear tag lookup, a delete, a record list
 * query and a farm list by parent id. Each call builds a new loader and a LoadDataRunnable that
 * holds this presenter, the loader and the request. Each onSuccess runs the base handling first
 * and then passes the result to the matching IDifBoarRecordView callback. Only the record query
 * tells the view about a failure; the other three leave errors to the base handling.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

/**
 * Keeps no fields besides TAG, so calls share no state here, and overlapping requests each get
 * their own loader and runnable.
 */
public class DifBoarRecordPresenter extends AppBasePresenter<IDifBoarRecordView> implements IDifBoarRecordPresenter {

    private static final String TAG = "DifBoarRecordPresenter";

    @Override
    public void queryEarnock(RecordEarnockReq recordEarnockReq) {
        DifTransBoarOutInteractor.SearchRecordEarnockLoader searchRecordEarnockLoader = new DifTransBoarOutInteractor.SearchRecordEarnockLoader();
        // The base onSuccess runs before the view is updated, so any common handling in
        // LoadDataRunnable happens before queryEarnockView sees the result.
        loadData(new LoadDataRunnable<RecordEarnockReq, RecordEarnockResult>(this, searchRecordEarnockLoader, recordEarnockReq) {
            @Override
            public void onSuccess(RecordEarnockResult recordEarnockResult) {
                super.onSuccess(recordEarnockResult);
                getView().queryEarnockView(recordEarnockResult);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only delegates to the base handler, so a failed ear tag lookup does not reach
                // the view.
                super.onError(throwable);
            }
        });
    }

    @Override
    public void deleteRecord(String s) {
        DifTransBoarOutInteractor.TransferOutBoarDelete transferOutBoarDelete = new DifTransBoarOutInteractor.TransferOutBoarDelete();
        // The request is the single String passed in unchanged; inside onSuccess the parameter s
        // shadows it, so recordDeleteView receives the loader's result and not the original
        // argument.
        loadData(new LoadDataRunnable<String,String>(this,transferOutBoarDelete,s){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                getView().recordDeleteView(s);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    public void queryRecord(DifOutBoarRecordReq difOutBoarRecordReq) {
        // The caller builds the request, including any paging it carries; this method only
        // forwards it and routes the outcome.
        DifTransBoarOutInteractor.TransferOutBoarRecordLoader transferOutBoarRecord = new DifTransBoarOutInteractor.TransferOutBoarRecordLoader();
        loadData(new LoadDataRunnable<DifOutBoarRecordReq, DifOutBoarRecordResult>(this, transferOutBoarRecord, difOutBoarRecordReq) {
            @Override
            public void onSuccess(DifOutBoarRecordResult localRecordResult) {
                super.onSuccess(localRecordResult);
                getView().difBoarRecordView(localRecordResult);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().difBoarRecordFailed();
            }
        });
    }

    @Override
    public void queryFarmList(String pid) {
        DifTransBoarOutInteractor.QryOrgsByParentId qryOrgsByParentId = new DifTransBoarOutInteractor.QryOrgsByParentId();
        // pid goes to the loader as the whole request; without an onError override, failures stay
        // with LoadDataRunnable's own handling and the view is not called.
        loadData(new LoadDataRunnable<String, DifOutBoarFarmListResult>(this, qryOrgsByParentId, pid) {
            @Override
            public void onSuccess(DifOutBoarFarmListResult difOutBoarFarmListResult) {
                super.onSuccess(difOutBoarFarmListResult);
                getView().queryFarmListView(difOutBoarFarmListResult);
            }
        });
    }
}
