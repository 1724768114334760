/*
 * Runs a paged pig search through one of two MatingInteractor loaders and forwards the outcome to
 * the view. Each method wraps its loader and the request in a LoadDataRunnable and hands it to
 * loadData. Success passes the result to setSowListData, and failure passes null, which the view
 * treats as a failed page. Both methods share this shape and differ only in the loader they use.
 */
package com.brireno.smartpig.module.input.mating.newMating.querySowEarnockForMating;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.MatingInteractor;

public class QuerySowEarnockForMating2Presenter extends AppBasePresenter<IQuerySowEarnockForMating2View> implements IQuerySowEarnockForMating2Presenter {
    private static final String TAG = "QuerySowEarnockForMating2Presenter";

    @Override
    public void loadSowListData(PigItemReqEntity pigItemReqEntity) {
        MatingInteractor.LoadSowListDataLoader sowListData = new MatingInteractor.LoadSowListDataLoader();
        LoadDataRunnable<PigItemReqEntity, PigItemResultEntity> addsowlistDataPrarmLoadDataRunnable = new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, sowListData, pigItemReqEntity) {
            @Override
            public void onSuccess(PigItemResultEntity pigItemRespEntity) {
                // Base success handling runs before the view is updated.
                super.onSuccess(pigItemRespEntity);
                getView().setSowListData(pigItemRespEntity);
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Passing null instead of skipping the callback lets the view stop its refresh
                // indicator and roll back its page counter.
                getView().setSowListData(null);
            }
        };
        loadData(addsowlistDataPrarmLoadDataRunnable);
    }

    @Override
    public void loadEarnockForHistroy(PigItemReqEntity pigItemReqEntity) {
        // Same flow as loadSowListData but backed by the history loader; the activity picks this
        // path when searchType is "all".
        MatingInteractor.LoadEarnockForHistroy lodEarnockLoader = new MatingInteractor.LoadEarnockForHistroy();
        LoadDataRunnable<PigItemReqEntity, PigItemResultEntity> lodEarnockForHistroyParmLoadDataRunnable = new LoadDataRunnable<PigItemReqEntity, PigItemResultEntity>(this, lodEarnockLoader, pigItemReqEntity){
            @Override
            public void onSuccess(PigItemResultEntity pigItemResultEntity) {
                super.onSuccess(pigItemResultEntity);
                getView().setSowListData(pigItemResultEntity);
            }
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Same failure contract as loadSowListData: null tells the view the page did not
                // load.
                getView().setSowListData(null);
            }
        };
        loadData(lodEarnockForHistroyParmLoadDataRunnable);
    }

}
