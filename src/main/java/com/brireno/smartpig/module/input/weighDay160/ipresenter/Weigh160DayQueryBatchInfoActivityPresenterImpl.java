/*
 * Fetches one page of batches that match a Req160BatchQueryBean and hands that page to the
 * batch-picking view. The loader, the request and this presenter go into a LoadDataRunnable that
 * the base presenter's loadData runs.
 */
package com.brireno.smartpig.module.input.weighDay160.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.interactor.weight160.Weight160InteractorImpl;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.iview.IWeigh160DayQueryBatchInfoActivityView;

public class Weigh160DayQueryBatchInfoActivityPresenterImpl extends AppBasePresenter<IWeigh160DayQueryBatchInfoActivityView> implements IWeigh160DayQueryBatchInfoActivityPresenter {
    @Override
    public void reserveWeigh160GetBatchList(Req160BatchQueryBean req160BatchQueryBean) {
        Weight160InteractorImpl.ReserveWeigh160GetBatchListLoader loader = new Weight160InteractorImpl.ReserveWeigh160GetBatchListLoader();
        loadData(new LoadDataRunnable<Req160BatchQueryBean, BasePageResult<RespBatch160QueryBean>>(this,loader,req160BatchQueryBean){
            @Override
            public void onSuccess(BasePageResult<RespBatch160QueryBean> respBatch160QueryBeanBasePageResult) {
                super.onSuccess(respBatch160QueryBeanBasePageResult);
                // super.onSuccess runs before the view call, so any shared success handling in the
                // base runnable happens ahead of the screen update. The full page wrapper is
                // passed on.
                getView().queryBatchSuccess(respBatch160QueryBeanBasePageResult);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the base handler runs, so queryBatchSuccess is never called for
                // a failed request.
                super.onError(e);
            }
        });
    }
}
