/*
 * Builds a paged query of ear-tag records for the farm held in app state and feeds each reply to
 * the view as either a fresh list or an appended page. queryEarPigListInfo rewrites one shared
 * request object, picks a loader by type, and hands a LoadDataRunnable to loadData. The page,
 * searchSeq and request fields are shared between calls and their callbacks. A call with newPage
 * true starts a new search: page goes back to 1 and replies to older searches are ignored. Each
 * successful reply advances page, so the next call without newPage fetches the following page.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.interactor.ElectronicInteractor;
import com.brireno.smartpig.module.share.IAppState;

import java.util.List;

public class ElecUnBindSearchPresenter extends AppBasePresenter<IElecUnBindSearchView> implements IElecUnBindSearchPresenter {
    /**
     * One-based page number sent with the next request; it only advances after a successful reply,
     * so a failed load fetches the same page again on the next call.
     */
    int page = 1;
    // Bumped on every new search so replies to requests sent before it can be told apart.
    int searchSeq = 0;
    /**
     * A reply with fewer items than this, e.g. 7 when pageSize is 10, is treated as the last page.
     */
    int pageSize = 10;
    /**
     * Reused for every query; every field below is overwritten on each call before loading.
     */
    EarnocksPageReq earnocksPageReq = new EarnocksPageReq();
    /**
     * Read once when the presenter is created; when it is null the farm id sent is an empty
     * string.
     */
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @Override
    public void setPage(int page) {
        // Only sets the page; searchSeq is unchanged, so callbacks still pending keep being
        // accepted.
        this.page = page;
    }

    @Override
    public void queryEarPigListInfo(String key, int type, boolean newPage, boolean hasLoading) {
        if (newPage) {
            page = 1;
            // Any reply still in flight from an earlier search now carries an older sequence
            // number and will be dropped.
            searchSeq++;
        }
        // Captured by the callbacks below and compared with the field when the reply arrives.
        final int seq = searchSeq;

        earnocksPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // The event date is today's date from the device clock, formatted as yyyy-MM-dd.
        earnocksPageReq.setEventDate(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        earnocksPageReq.setEarnock(key);
        earnocksPageReq.setPage(page);
        earnocksPageReq.setElectronicEarnockNotEmpty(true);
        earnocksPageReq.setExcludeDeparture(false);
        earnocksPageReq.setPageSize(pageSize);
        // Type 1 and type 2 differ only in the loader; any other type sends nothing and leaves the
        // view's refresh state as it is.
        if (type == 1) {
            //当前列表
            ElectronicInteractor.ElectronicEarnocksObservableLoader earnocksObservableLoader = new ElectronicInteractor.ElectronicEarnocksObservableLoader();
            LoadDataRunnable<EarnocksPageReq, EarnocksPageResult> loadDataRunnable = new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, earnocksObservableLoader, earnocksPageReq) {
                @Override
                public void onSuccess(EarnocksPageResult earnocksPageResult) {
                    super.onSuccess(earnocksPageResult);
                    // Example: a search for "12" runs with seq 1, then "123" runs with seq 2; when
                    // the "12" reply arrives late, 1 != 2 and it is dropped.
                    if (seq != searchSeq) {
                        return;
                    }
                    List<EarnocksItem> earnocksItemList = earnocksPageResult.getList();
                    // This reads the field at reply time, so page 1 replaces the list and later
                    // pages append to it.
                    if (page == 1) {
                        getView().finishRefresh();
                        getView().newListInfo(earnocksItemList);
                    } else {

                        getView().finishLoadMore();
                        getView().addListInfo(earnocksItemList);

                    }
                    if (earnocksItemList.size() < pageSize) {
                        if (page == 1) {
                            getView().finishRefreshWithNoMoreData();
                        } else {
                            getView().finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Advanced only here, after the view has been updated with this page.
                    page++;
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (seq != searchSeq) {
                        return;
                    }
                    // The failed page is not advanced, so the pull-to-refresh or load-more state
                    // is closed as failed for the same page.
                    if (page == 1) {
                        getView().finishRefreshFail();
                    } else {
                        getView().finishLoadMoreFail();
                    }
                    ToastUtils.showShort(throwable.getMessage());
                }

            };
            // hasLoading is passed on unchanged as the runnable's start-task flag.
            loadDataRunnable.setStartTask(hasLoading ? true : false);
            loadData(loadDataRunnable);

        } else if (type == 2) {
            //仔猪
            ElectronicInteractor.ElectronicEarnocksPigletObservableLoader earnocksPigletObservableLoader = new ElectronicInteractor.ElectronicEarnocksPigletObservableLoader();
            // Same callbacks as the type 1 branch; only the piglet loader differs.
            LoadDataRunnable<EarnocksPageReq, EarnocksPageResult> loadDataRunnable = new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, earnocksPigletObservableLoader, earnocksPageReq) {
                @Override
                public void onSuccess(EarnocksPageResult earnocksPageResult) {
                    super.onSuccess(earnocksPageResult);
                    if (seq != searchSeq) {
                        return;
                    }
                    List<EarnocksItem> earnocksItemList = earnocksPageResult.getList();
                    if (page == 1) {
                        getView().finishRefresh();
                        getView().newListInfo(earnocksItemList);
                    } else {

                        getView().finishLoadMore();
                        getView().addListInfo(earnocksItemList);

                    }
                    if (earnocksItemList.size() < pageSize) {
                        if (page == 1) {
                            getView().finishRefreshWithNoMoreData();
                        } else {
                            getView().finishLoadMoreWithNoMoreData();
                        }
                    }
                    page++;
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    if (seq != searchSeq) {
                        return;
                    }
                    if (page == 1) {
                        getView().finishRefreshFail();
                    } else {
                        getView().finishLoadMoreFail();
                    }
                    ToastUtils.showShort(throwable.getMessage());
                }
            };
            loadDataRunnable.setStartTask(hasLoading ? true : false);
            loadData(loadDataRunnable);
        }
    }
}
