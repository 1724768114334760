/*
 * Serves the weaning batch history screen with four requests: delete a record, load a page of wean
 * batches, load batch codes and fetch the current date. Each method makes a new loader from
 * WeaningBatchInteractor or BaseInteractor. It wraps that loader with the request in a
 * LoadDataRunnable and hands it to loadData. The runnable's onSuccess calls the base handling,
 * then forwards the result to the matching view callback. Only the batch code request also reports
 * failure to the view.
 */
package com.brireno.smartpig.module.input.weaningBatch.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.WeaningBatchInteractor;

import java.util.ArrayList;

public class QueryWeaningBatchsHistoryPresenter extends AppBasePresenter<IQueryWeaningBatchsHistoryView> implements  IQueryWeaningBatchsHistoryPresenter {
    private static final String TAG = "QueryWeaningBatchsHistoryPresenter";

    @Override
    public void deleteRecord(String code) {
        // A fresh delete loader per call; the record code is the request value.
        WeaningBatchInteractor.delWeanBatchById dataLoader = new WeaningBatchInteractor.delWeanBatchById();
        loadData(new LoadDataRunnable<String, String>(this,dataLoader,code) {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The String result from the delete request is passed to recordDeleteView
                // unchanged.
                getView().recordDeleteView(s);
            }

        @Override
        public void onError(Throwable e) {
            // A failed delete goes only through the base error handling, so the view is not told.
            super.onError(e);
        }
    });

    }

    @Override
    public void loadWeanBatchList(WeanBatchSearchReq req) {
        // The search request is passed to the list loader as given; its paging and filter fields
        // are built by the caller.
        WeaningBatchInteractor.WeanBatchListLoader dataLoader = new WeaningBatchInteractor.WeanBatchListLoader();
        loadData(new LoadDataRunnable<WeanBatchSearchReq, PageDataResultOfPigEventWeanBatchModel>(this, dataLoader,req) {
            @Override
            public void onSuccess(PageDataResultOfPigEventWeanBatchModel result) {
                super.onSuccess(result);
                // The paged result goes to setResult after base success handling.
                getView().setResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view gets no call, so the list keeps whatever it showed before.
                super.onError(e);
            }
        });
    }
    @Override
    public void weanBatchCodeList(WeanBatchReq req) {
        WeaningBatchInteractor.WeanBatchCodeListLoader dataLoader = new WeaningBatchInteractor.WeanBatchCodeListLoader();
        // The code list loader returns an ArrayList of WeanBatchCodeResponse for the given
        // request.
        loadData(new LoadDataRunnable<WeanBatchReq, ArrayList<WeanBatchCodeResponse>>(this, dataLoader,req) {
            @Override
            public void onSuccess(ArrayList<WeanBatchCodeResponse> result) {
                super.onSuccess(result);
                getView().setData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This is the one error path that reaches the view: setData(null) lets the screen
                // clear or reset its code list after a failure.
                getView().setData(null);
            }
        });
    }

    @Override
    public void getCurrentDate() {
        BaseInteractor.LoadCurrentDateDataLoader dataLoader = new BaseInteractor.LoadCurrentDateDataLoader();
        // The current-date loader takes a String input, and an empty string is passed as the
        // request value.
        loadData(new LoadDataRunnable<String, NowDate>(this, dataLoader,"") {
            @Override
            public void onSuccess(NowDate result) {
                super.onSuccess(result);
                getView().setCurrentDate(result);
            }

            @Override
            public void onError(Throwable e) {
                // A failed date request only goes through the base handling; setCurrentDate is not
                // called.
                super.onError(e);
            }
        });
    }
}
