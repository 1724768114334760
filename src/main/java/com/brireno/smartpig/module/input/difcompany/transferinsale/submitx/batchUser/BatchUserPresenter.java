/*
 * Loads the people who can be chosen as batch leaders and hands the result to the view.
 * loadUserData wraps a BatchRelLeaderDataLoader and the request in a LoadDataRunnable and passes
 * it to loadData. On success the response goes to setUserData; on error null is passed instead, so
 * the view empties its list.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.batchUser;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class BatchUserPresenter extends AppBasePresenter<IBatchUserView> implements IBatchUserPresenter {
    private static final String TAG = "BatchUserPresenter";



    @Override
    public void loadUserData(BatchRelLeaderListForSelectionReq req) {
        DifTransSaleInteractor.BatchRelLeaderDataLoader dataLoader = new DifTransSaleInteractor.BatchRelLeaderDataLoader();
        loadData(new LoadDataRunnable<BatchRelLeaderListForSelectionReq, BaseBatchRelLeaderListForSelectionRsp>(this, dataLoader, req) {
            @Override
            public void onSuccess(BaseBatchRelLeaderListForSelectionRsp data) {
                super.onSuccess(data);
                getView().setUserData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // Null signals the error; setUserData handles it the same way as an empty
                // response.
                super.onError(throwable);
                getView().setUserData(null);
            }
        });
    }
}
