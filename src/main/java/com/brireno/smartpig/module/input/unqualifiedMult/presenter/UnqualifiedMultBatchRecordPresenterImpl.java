/*
 * Backs the batch test record list by running its network loaders through loadData, each wrapped
 * in a LoadDataRunnable. queryRecord loads a page of records and reports it through
 * showRecordData, and a failure also ends in showRecordData, with null. deleteRecord removes one
 * entry by its code and signals deleteSuccess, with no position attached.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnqualifiedMultBatchRecordView;

public class UnqualifiedMultBatchRecordPresenterImpl extends AppBasePresenter<IUnqualifiedMultBatchRecordView> implements IUnqualifiedMultBatchRecordPresenter {
    @Override
    public void queryFarmList(String content) {
    }

    /**
     * 删除列表项,单个操作
     *
     * @param farmCode
     */
    @Override
    public void deleteRecord(String farmCode) {
        // The delete loader takes a String and yields a String, so farmCode alone is the whole
        // request.
        UnqualfiedMultInteractorImpl.DelPigletTestLoader unqualifiedMultInteractor = new UnqualfiedMultInteractorImpl.DelPigletTestLoader();
        loadData(new LoadDataRunnable<String, String>(this, unqualifiedMultInteractor, farmCode) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // Unlike the history detail view, deleteSuccess here carries no index, so the
                // screen is not told which row was removed.
                getView().deleteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // Failure is left entirely to the base handling, with no toast and no view
                // callback.
                super.onError(e);
            }

        });
    }

    /**
     * 获取批量测定记录列表
     *
     * @param req
     * @param isStart
     */
    @Override
    public void queryRecord(PigletBatchTestQueryReq req, boolean isStart) {
        UnqualfiedMultInteractorImpl.PigletTestPigsLoader unqualifiedMultInteractor = new UnqualfiedMultInteractorImpl.PigletTestPigsLoader();
        LoadDataRunnable<PigletBatchTestQueryReq, PageListResultOfPigletBatchTestItem> loadRunnable = new LoadDataRunnable<PigletBatchTestQueryReq, PageListResultOfPigletBatchTestItem>(this, unqualifiedMultInteractor, req) {
            @Override
            public void onSuccess(PageListResultOfPigletBatchTestItem result) {
                super.onSuccess(result);
                getView().showRecordData(result);
            }

            @Override
            public void onError(Throwable e) {
                // Here the toast and the null result come before super.onError, the reverse of the
                // success order above.
                ToastUtils.showShort("测定历史加载失败");
                getView().showRecordData(null);
                super.onError(e);
            }
        };
        // The flag must be set before loadData receives the runnable, and it is taken from the
        // caller's isStart.
        loadRunnable.setStartTask(isStart);
        loadData(loadRunnable);
    }
}
