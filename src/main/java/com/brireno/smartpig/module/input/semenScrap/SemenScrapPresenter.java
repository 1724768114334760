/*
 * Presenter for the semen scrap screen. Each public method creates a fresh loader from an
 * interactor and hands it, with the request, to loadData or saveData from the base presenter,
 * wrapped in a LoadDataRunnable or SaveDataRunnable. The runnable's callbacks first call super,
 * then push the result to ISemenScrapView. Four loads also send null to the view on failure, so
 * the view must accept null. The calendar load, save and delete leave errors to the base runnable.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.brireno.smartpig.interactor.QueryPlansInteractor;
import com.brireno.smartpig.interactor.QueryWarningsInteractor;
import com.brireno.smartpig.interactor.SemenScrapInteractor;

public class SemenScrapPresenter extends AppBasePresenter<ISemenScrapView> implements ISemenScrapPresenter {
    private static final String TAG = "SemenScrapPresenter";

    @Override
    public void loadWaitListData(WaitListReqEntity eqEntity) {
        // A new loader is built on every call, so requests share no loader state.
        QueryPlansInteractor.QueryPlansListDataLoader loader = new QueryPlansInteractor.QueryPlansListDataLoader();
        loadData(new LoadDataRunnable<WaitListReqEntity, WaitListResultEntity>(this, loader, eqEntity) {
            @Override
            public void onSuccess(WaitListResultEntity waitListResultEntity) {
                super.onSuccess(waitListResultEntity);
                // The view gets the result as returned; whether it is null is left to setWaitData.
                getView().setWaitData(waitListResultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null tells the view the wait list failed, so it can clear or reset what it
                // shows.
                getView().setWaitData(null);
            }
        });
    }

    @Override
    public void LoadWarningsData(QueryWarningsRequest request) {
        QueryWarningsInteractor.QueryWarningsDataLoader loader = new QueryWarningsInteractor.QueryWarningsDataLoader();
        loadData(new LoadDataRunnable<QueryWarningsRequest, QueryWarningsResult>(this, loader, request) {
            @Override
            public void onSuccess(QueryWarningsResult warningsResult) {
                super.onSuccess(warningsResult);
                // An empty list is treated like a missing result: a response with 0 warnings leads
                // to setWarnings(null), not to an empty list.
                if (warningsResult != null && warningsResult.getList().size() > 0)
                    getView().setWarnings(warningsResult.getList());
                else
                    getView().setWarnings(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setWarnings(null);
            }
        });
    }

    @Override
    public void loadSemenBatchListData(SemenScrapQryReqEntity semenScrapQryReqEntity) {
        SemenScrapInteractor.LoadSemenBatchListDataLoader loader = new SemenScrapInteractor.LoadSemenBatchListDataLoader();
        loadData(new LoadDataRunnable<SemenScrapQryReqEntity, SemenScrapEntity>(this, loader, semenScrapQryReqEntity) {
            @Override
            public void onSuccess(SemenScrapEntity semenScrapEntity) {
                super.onSuccess(semenScrapEntity);
                // The batch list result goes straight to the view; the scrap history list below
                // uses the same request type but a different loader and view method.
                getView().setSemenBatchListData(semenScrapEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setSemenBatchListData(null);
            }
        });
    }

    @Override
    public void loadEventsCalendar(DateStatusReqEntity dateStatusReqEntity) {
        SemenScrapInteractor.LoadEventCalendarDataLoader loader = new SemenScrapInteractor.LoadEventCalendarDataLoader();
        loadData(new LoadDataRunnable<DateStatusReqEntity, PigEventsCalendarResult>(this, loader, dateStatusReqEntity) {
            @Override
            public void onSuccess(PigEventsCalendarResult result) {
                super.onSuccess(result);
                getView().setEventsCalendar(result);
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs on failure; the view is not told and keeps whatever
                // calendar it showed before.
                super.onError(e);
            }
        });
    }

    @Override
    public void saveSemenScrapData(SemenScrapEntity semenScrapEntity) {
        SemenScrapInteractor.SaveSemenScrapDataLoader saveDataLoader = new SemenScrapInteractor.SaveSemenScrapDataLoader();
        // Saving goes through saveData, and its onSuccess receives the ApiResult wrapper rather
        // than an unwrapped body as the load callbacks do.
        saveData(new SaveDataRunnable<SemenScrapEntity, String>(this, saveDataLoader, semenScrapEntity) {
            @Override
            public void onSuccess(ApiResult<String> stringApiResult) {
                super.onSuccess(stringApiResult);
                // The view always gets this fixed text; the string inside stringApiResult is not
                // passed on.
                getView().saveSemenScrapData("保存成功.");
            }
        });
    }

    @Override
    public void loadSemenScrapListData(SemenScrapQryReqEntity semenScrapQryReqEntity) {
        SemenScrapInteractor.LoadSemenScrapListDataLoader listDataLoader = new SemenScrapInteractor.LoadSemenScrapListDataLoader();
        // The query entity and the result entity are the same types as in loadSemenBatchListData;
        // only the loader and the view callback differ.
        loadData(new LoadDataRunnable<SemenScrapQryReqEntity, SemenScrapEntity>(this, listDataLoader, semenScrapQryReqEntity) {
            @Override
            public void onSuccess(SemenScrapEntity semenScrapEntity) {
                super.onSuccess(semenScrapEntity);
                getView().setSemenScrapListData(semenScrapEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null on failure lets the view clear the scrap list.
                getView().setSemenScrapListData(null);
            }
        });
    }

    @Override
    public void deleteSemenScrapData(String stockId) {
        SemenScrapInteractor.DeleteSemenScrapDataLoader loader = new SemenScrapInteractor.DeleteSemenScrapDataLoader();
        // Deleting uses loadData with the stock id string as the whole request, and with no
        // onError override a failure gets only the base handling.
        loadData(new LoadDataRunnable<String, String>(this, loader, stockId) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The server's reply s is not shown; the view gets a fixed message.
                getView().deleteSemenScrapData("删除成功.");
            }
        });
    }
}
