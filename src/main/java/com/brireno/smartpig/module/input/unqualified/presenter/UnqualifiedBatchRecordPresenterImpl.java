/*
 * Backs the batch record screen with two loader-driven calls. deleteRecord builds a delete request
 * keyed only by the main id and reports success to the view. queryRecord loads the history list
 * through UnqualifiedHistoryListLoader and hands the view either the response or null. Both wrap
 * their loader and request in a LoadDataRunnable given to loadData.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.net.UnqualfiedInteractorImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnqualifiedBatchRecordView;

public class UnqualifiedBatchRecordPresenterImpl extends AppBasePresenter<IUnqualifiedBatchRecordView>
        implements IUnqualifiedBatchRecordPresenter {
    @Override
    public void deleteRecord(String id) {
        ReqDeleteUnqualifiedPig reqDeleteUnqualifiedPig = new ReqDeleteUnqualifiedPig();
        // Only the main id is set on the request. No other field of ReqDeleteUnqualifiedPig is
        // filled here.
        reqDeleteUnqualifiedPig.setMainId(id);
        UnqualfiedInteractorImpl.UnqualifiedDeleteLoader loader = new UnqualfiedInteractorImpl
                .UnqualifiedDeleteLoader();
        loadData(new LoadDataRunnable<ReqDeleteUnqualifiedPig, String>(this, loader, reqDeleteUnqualifiedPig) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // deleteSuccess takes no argument here, unlike the history detail presenter, which
                // passes a list position.
                getView().deleteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryFarmList(String id) {

    }

    @Override
    public void queryRecord(ReqUnqualfiedHistoryBean bean, boolean hasProgress) {
        UnqualfiedInteractorImpl.UnqualifiedHistoryListLoader loader = new UnqualfiedInteractorImpl.UnqualifiedHistoryListLoader();
        // The runnable is held in a local variable rather than passed inline so it can be
        // configured before loadData receives it.
        LoadDataRunnable<ReqUnqualfiedHistoryBean, RespUnqualfiedHistoryBean> runnable = new LoadDataRunnable<ReqUnqualfiedHistoryBean, RespUnqualfiedHistoryBean>(this, loader, bean) {
            @Override
            public void onSuccess(RespUnqualfiedHistoryBean response) {
                super.onSuccess(response);
                getView().showRecordData(response);
            }

            @Override
            public void onError(Throwable e) {
                // On error the toast and the null result reach the view before the base onError
                // runs. This is the reverse of the order on the success path.
                ToastUtils.showShort("测定历史加载失败");
                getView().showRecordData(null);
                super.onError(e);
            }
        };
        // The hasProgress flag is set on the runnable before it is handed to loadData, so each
        // caller chooses it per query.
        runnable.setStartTask(hasProgress);
        loadData(runnable);
    }
}
