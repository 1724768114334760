/*
 * Loads the first-page list of weak-pig batches through GetWeakBatchListDataLoader and the base
 * loadData. The view receives the whole page result, or null when loading fails.
 */
package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.interactor.weakpigmanage.WeakPigManageInteractor;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListActivityView;

/**
 * 弱猪预警及转移 WeakPigListActivityPresenterImpl
 */

public class WeakPigListActivityPresenterImpl extends AppBasePresenter<IWeakPigListActivityView>
        implements IWeakPigListActivityPresenter {

    /**
     * 获取弱猪转存-首页列表数据
     */
    @Override
    public void getWeakBatchList() {
        WeakPigManageInteractor.GetWeakBatchListDataLoader dataLoader = new WeakPigManageInteractor.GetWeakBatchListDataLoader();
        // The loader takes a String argument, and an empty string is passed because this method
        // has no parameters to forward.
        loadData(new LoadDataRunnable<String, BasePageResult<RespWeakBatchBean>>(this, dataLoader, "") {
            @Override
            public void onSuccess(BasePageResult<RespWeakBatchBean> stringList) {
                super.onSuccess(stringList);
                getView().setWeakBatchList(stringList);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Null is how failure reaches the view, so setWeakBatchList must accept a null
                // page; this call comes after the base error handling.
                getView().setWeakBatchList(null);
            }
        });
    }
}
