/*
 * Loads, edits and deletes semen-scrap history records for the screen's view. Each public method
 * pairs a data loader from SemecScrapQueryInteractor with the request in a LoadDataRunnable bound
 * to this presenter. It runs that through the inherited loadData, then passes the loader's result
 * to the matching view callback after the base onSuccess has run.
 */
package com.brireno.smartpig.module.input.semenScrap.history;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;
import com.brireno.smartpig.interactor.SemecScrapQueryInteractor;

public class SemenScrapHistoryPresenter extends AppBasePresenter<ISemenScrapHistoryView> implements ISemenScrapHistoryPresenter {
    @Override
    public void getHistoryData(SemenScrapHistoryReq req) {
        // A fresh loader is built per call, so no loader state is shared between requests.
        SemecScrapQueryInteractor.QuerySemecHistoryInfoDataLoader querySemecBatchInfoDataLoader = new SemecScrapQueryInteractor.QuerySemecHistoryInfoDataLoader();
        loadData(new LoadDataRunnable<SemenScrapHistoryReq, SemenScrapHistoryResult>(this, querySemecBatchInfoDataLoader, req) {
            @Override
            public void onSuccess(SemenScrapHistoryResult result) {
                super.onSuccess(result);
                getView().setHistoryData(result);
            }

            // Only the history load reports failure to the view: it passes null to setHistoryData,
            // so that method must accept null. The other three methods leave errors to the base
            // LoadDataRunnable handling alone.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setHistoryData(null);
            }
        });
    }

    /**
     * Looks up semen batch info for a SemecScrapReq and hands the QuerySemecInfo result to the
     * view's querySemecInfo.
     */
    @Override
    public void querySemenInfo(SemecScrapReq req) {
        SemecScrapQueryInteractor.QuerySemecBatchInfoDataLoader querySemecBatchInfoDataLoader = new SemecScrapQueryInteractor.QuerySemecBatchInfoDataLoader();
        loadData(new LoadDataRunnable<SemecScrapReq, QuerySemecInfo>(this, querySemecBatchInfoDataLoader, req) {
            @Override
            public void onSuccess(QuerySemecInfo result) {
                super.onSuccess(result);
                getView().querySemecInfo(result);
            }
        });
    }

    /**
     * Sends an EditHistoryResult as the request and gets a QuerySemecInfo back, which goes to the
     * view's editSemecInfo.
     */
    @Override
    public void editHistoryData(EditHistoryResult result) {
        SemecScrapQueryInteractor.EditSemecScrapDataLoader querySemecBatchInfoDataLoader = new SemecScrapQueryInteractor.EditSemecScrapDataLoader();
        loadData(new LoadDataRunnable<EditHistoryResult, QuerySemecInfo>(this, querySemecBatchInfoDataLoader, result) {
            @Override
            public void onSuccess(QuerySemecInfo result) {
                super.onSuccess(result);
                getView().editSemecInfo(result);
            }
        });
    }

    /**
     * Takes a single String request and passes the String the loader returns to the view's
     * delSemenInfo; no other data goes with it.
     */
    @Override
    public void delSemenInfo(String req) {
        SemecScrapQueryInteractor.DelSemecBatchInfoDataLoader querySemecBatchInfoDataLoader = new SemecScrapQueryInteractor.DelSemecBatchInfoDataLoader();
        loadData(new LoadDataRunnable<String, String>(this, querySemecBatchInfoDataLoader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                getView().delSemenInfo(result);
            }
        });
    }
}
