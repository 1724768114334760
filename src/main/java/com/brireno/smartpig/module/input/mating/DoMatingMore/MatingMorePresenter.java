/*
 * Fetches the wait list for the mating-more screen with QueryPlansInteractor's list loader and
 * passes the result to the view through setWaitData.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.interactor.QueryPlansInteractor;

public class MatingMorePresenter extends AppBasePresenter<IMatingMoreView> implements IMatingMorePresenter {

    private static final String TAG = "MatingMorePresenter";



    @Override
    public void loadWaitListData(WaitListReqEntity para) {
        final QueryPlansInteractor.QueryListMatDataLoader loader = new QueryPlansInteractor.QueryListMatDataLoader();

        // The base callbacks run first. After them, the view always gets setWaitData, with the
        // data on success and with null on error, so it can show an empty state.
        LoadDataRunnable<WaitListReqEntity, MatListResult> loadRunnable = new LoadDataRunnable<WaitListReqEntity, MatListResult>(this, loader, para) {
            @Override
            public void onSuccess(MatListResult data) {
                super.onSuccess(data);
                getView().setWaitData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setWaitData(null);
            }
        };
        // The runnable is handed to the base presenter's loadData, which runs the load.
        loadData(loadRunnable);
    }
}
