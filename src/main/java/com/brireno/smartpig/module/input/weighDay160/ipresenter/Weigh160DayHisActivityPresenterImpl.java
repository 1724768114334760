/*
 * Drives the history screen: one method fetches a page of saved 160-day weighings, the other
 * deletes one record by id. Each builds its own loader, wraps it with the request in a
 * LoadDataRunnable and passes that to loadData. On success the super callback runs first and then
 * the view is called. On failure only the base error handling runs and the view is not called.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.interactor.weight160.Weight160InteractorImpl;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayHisActivityView;

public class Weigh160DayHisActivityPresenterImpl extends AppBasePresenter<IWeigh160DayHisActivityView> implements IWeigh160DayHisActivityPresenter {
    @Override
    public void reserveWeigh160History(ReqWeight160HisBean reqWeight160HisBean) {
        Weight160InteractorImpl.ReserveWeigh160HistoryLoader loader = new Weight160InteractorImpl.ReserveWeigh160HistoryLoader();
        loadData(new LoadDataRunnable<ReqWeight160HisBean, BasePageResult<RespWeight160HisBean>>(this, loader, reqWeight160HisBean) {
            @Override
            public void onSuccess(BasePageResult<RespWeight160HisBean> respWeight160HisBeanBasePageResult) {
                super.onSuccess(respWeight160HisBeanBasePageResult);
                // The whole page wrapper is passed to the view, not just the list of records
                // inside it.
                getView().setWeight160History(respWeight160HisBeanBasePageResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteWeigh160History(String id, final int position) {
        Weight160InteractorImpl.ReserveWeigh160DelLoader delLoader = new Weight160InteractorImpl.ReserveWeigh160DelLoader();
        loadData(new LoadDataRunnable<String, Boolean>(this, delLoader, id) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // The view is told of the delete whenever this callback runs; the Boolean value
                // itself is not inspected.
                super.onSuccess(aBoolean);
                getView().deleteWeight160HistorySuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
