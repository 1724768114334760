/*
 * Drives the transfer-record screen with three independent requests, each one a
 * WeakPigManageInteractor loader run through the base loadData. The first fetches the batch
 * options used for filtering, the second fetches a page of records with its total count, and the
 * third deletes one record by id. Results come back through the IWeakPigListRecordActivityView
 * callbacks. Only the batch request leaves its failures entirely to the base handling.
 */
package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.interactor.weakpigmanage.WeakPigManageInteractor;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListRecordActivityView;

import java.util.HashMap;

/**
 * 弱猪转存-转存记录 WeakPigListRecordActivityPresenterImpl
 */

public class WeakPigListRecordActivityPresenterImpl extends AppBasePresenter<IWeakPigListRecordActivityView>
        implements IWeakPigListRecordActivityPresenter {

    /**
     * 获取转存记录 耳号批次 出栏棚号批次
     *
     * @param map
     */
    @Override
    public void pigEventWeighGetBatchList(HashMap<String, String> map) {
        WeakPigManageInteractor.GetHisBatchDataLoader dataLoader = new WeakPigManageInteractor.GetHisBatchDataLoader();

        loadData(new LoadDataRunnable<HashMap<String, String>, BasePageResult<RespHisBatchInfoBean>>(this, dataLoader, map) {
            @Override
            public void onSuccess(BasePageResult<RespHisBatchInfoBean> stringList) {
                super.onSuccess(stringList);
                // Only the list from the page result reaches the view; the other page fields are
                // not passed on.
                getView().setPigEventWeighGetBatchList(stringList.getList());
            }

            @Override
            public void onError(Throwable throwable) {
                // The view is not called on failure, unlike the other two requests in this class.
                super.onError(throwable);
            }
        });
    }

    /**
     * 获取转存记录列表
     *
     * @param map
     * @param needloading
     */
    @Override
    public void getWeakListRecordData(HashMap<String, String> map, boolean needloading) {
        WeakPigManageInteractor.GetWeakHisListDataLoader dataLoader = new WeakPigManageInteractor.GetWeakHisListDataLoader();

        // The map of query parameters is forwarded to the loader unchanged, so paging and filter
        // keys are whatever the caller put in it.
        LoadDataRunnable<HashMap<String, String>, BasePageResult<RespWeakHisBean>> runnable =
                new LoadDataRunnable<HashMap<String, String>, BasePageResult<RespWeakHisBean>>(this, dataLoader, map) {
                    @Override
                    public void onSuccess(BasePageResult<RespWeakHisBean> stringList) {
                        super.onSuccess(stringList);
                        // The record list is set before the total count. On error only a null list
                        // is sent, and setTotalCount is not called.
                        getView().setWeakListRecordData(stringList.getList());
                        getView().setTotalCount(stringList.getTotalCount());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().setWeakListRecordData(null);
                    }
                };
        // The flag, which the interface calls startTask, is set before loadData so the runnable
        // already carries it when it is handed over.
        runnable.setStartTask(needloading);
        loadData(runnable);
    }

    /**
     * 删除转存记录
     *
     * @param recordId
     */
    @Override
    public void deleteRecord(String recordId) {
        WeakPigManageInteractor.DeleteWeakPigDataLoader dataLoader = new WeakPigManageInteractor.DeleteWeakPigDataLoader();

        loadData(new LoadDataRunnable<String, String>(this, dataLoader, recordId) {
            @Override
            public void onSuccess(String stringList) {
                super.onSuccess(stringList);
                // The same callback reports both outcomes, with true here and false on error, so
                // the view handles the result of a delete in one place.
                getView().deleteSuccess(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().deleteSuccess(false);
            }
        });
    }
}
