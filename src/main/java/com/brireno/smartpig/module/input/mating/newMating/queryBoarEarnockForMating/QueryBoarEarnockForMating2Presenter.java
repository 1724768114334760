/*
 * Presenter for the boar ear-tag search: it runs a boar-list loader with the request through
 * LoadDataRunnable and passes the result to the view's setBoarListData.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryBoarEarnockForMating;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.MatingInteractor;

public class QueryBoarEarnockForMating2Presenter extends AppBasePresenter<IQueryBoarEarnockForMating2View>
        implements IQueryBoarEarnockForMating2Presenter {
    private static final String TAG = "QueryBoarEarnockForMating2Presenter";


    @Override
    public void loadBoarListData(PigItemReqEntity req) {
        MatingInteractor.LoadBoarListDataLoader loader = new MatingInteractor.LoadBoarListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, loader, req) {
            @Override
            public void onSuccess(PigItemResultEntity ret) {
                super.onSuccess(ret);
                getView().setBoarListData(ret);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A failure is reported as null, which the view uses to end its refresh and step
                // its page counter back.
                getView().setBoarListData(null);
            }
        });
    }


}
