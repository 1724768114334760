/*
 * Saves a weak-pig transfer record. The request bean and an AddWeakDataLoader go to the base
 * presenter's loadData, and on success the view is told through addWeakPigSuccess.
 */
package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.weakpigmanage.WeakPigManageInteractor;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigAddActivityView;

/**
 * 弱猪转存 WeakPigAddActivityPresenterImpl
 */

public class WeakPigAddActivityPresenterImpl extends AppBasePresenter<IWeakPigAddActivityView>
        implements IWeakPigAddActivityPresenter {

    /**
     * 保存转存数据
     */
    @Override
    public void saveWeakPig(AddWeakReqBean addWeakReqBean) {
        WeakPigManageInteractor.AddWeakDataLoader dataLoader = new WeakPigManageInteractor.AddWeakDataLoader();

        loadData(new LoadDataRunnable<AddWeakReqBean, String>(this, dataLoader, addWeakReqBean) {
            @Override
            public void onSuccess(String data) {
                // The base success handling runs first, and only then is the view notified. The
                // string the save returns is not passed on.
                super.onSuccess(data);
                getView().addWeakPigSuccess();
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures get only the base error handling; the view receives no failure
                // callback.
                super.onError(throwable);
            }
        });
    }
}
