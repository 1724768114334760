/*
 * Connects the manual semen-scrap screen to three SemecScrapQueryInteractor loaders: it submits
 * scrap records, looks up semen info, and fetches exceed-days data for a warehouse. Each method
 * builds a new loader and wraps it and its input in a LoadDataRunnable. It passes that to loadData
 * and forwards the result to the matching view method. Only querySemenInfo overrides onError and
 * reports failure to the view as a null result. The other two methods leave errors to the base
 * runnable alone.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.interactor.SemecScrapQueryInteractor;

public class SemenScrapManualPresenter extends AppBasePresenter<ISemenScrapManualView>
        implements ISemenScrapManualPresenter {
    private static final String TAG = "SemenScrapManualPresenter";

    @Override
    public void addSemenScrap(AddSemecScrapResult semenScrapReq) {
        SemecScrapQueryInteractor.AddSemecScrapDataLoader addSemecScrapDataLoader = new SemecScrapQueryInteractor.AddSemecScrapDataLoader();
        // The loader takes the AddSemecScrapResult as its request and returns a String, which goes
        // to the view unchanged once super.onSuccess has run.
        loadData(
            new LoadDataRunnable<AddSemecScrapResult, String>(this, addSemecScrapDataLoader, semenScrapReq) {
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    getView().addSemecScrap(s);
                }
            });
    }

    @Override
    public void querySemenInfo(SemecScrapReq semecScrapReq) {
        SemecScrapQueryInteractor.QuerySemecInfoDataLoader querySemecInfoDataLoader = new SemecScrapQueryInteractor.QuerySemecInfoDataLoader();
        loadData(
            new LoadDataRunnable<SemecScrapReq, QuerySemecInfo>(this, querySemecInfoDataLoader, semecScrapReq) {
                public void onSuccess(QuerySemecInfo querySemecInfo) {
                    super.onSuccess(querySemecInfo);
                    getView().querySemecInfo(querySemecInfo);
                }

                public void onError(Throwable e) {
                    super.onError(e);
                    // The view gets null when the lookup fails, so
                    // ISemenScrapManualView.querySemecInfo must handle null as "no semen found or
                    // request failed".
                    getView().querySemecInfo(null);
                }
            });
    }

    @Override
    public void getSemenExceedDays(String warehouseId) {
        SemecScrapQueryInteractor.GetSemenExceedDaysDataLoader getSemenExceedDaysDataLoader = new SemecScrapQueryInteractor.GetSemenExceedDaysDataLoader();
        loadData(
            new LoadDataRunnable<String, GetSemenExceedDaysResult>(this, getSemenExceedDaysDataLoader, warehouseId) {
                @Override
                public void onSuccess(GetSemenExceedDaysResult s) {
                    super.onSuccess(s);
                    getView().getSemenExceedDays(s);
                }
            });
    }
}
