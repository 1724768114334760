/*
 * Both methods run the same request through a LoadDataRunnable via the base class's loadData,
 * differing only in the loader: WeaningInteractor's sow-list loader or MatingInteractor's
 * LoadEarnockForHistroy. Each outcome goes to the view's setSowListData, with null meaning an
 * error.
 */
package com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.WeaningInteractor;

public class QueryEarnockForWeaningPresenter extends AppBasePresenter<IQueryEarnockForWeaningView>
        implements IQueryEarnockForWeaningPresenter {

    private static final String TAG = "QueryEarnockForWeaningPresenter";

    @Override
    public void loadEarnockListData(PigItemReqEntity pigItemReqEntity) {
        WeaningInteractor.LoadWeanPigSowListDataLoader dataLoader = new WeaningInteractor.LoadWeanPigSowListDataLoader();
        loadData(new LoadDataRunnable<PigItemReqEntity,PigItemResultEntity>(this,dataLoader,pigItemReqEntity){
            @Override
            public void onSuccess(PigItemResultEntity value) {
                // The base callback runs first, then the result reaches the view; a null result is
                // passed on unchanged.
                super.onSuccess(value);
                getView().setSowListData(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null lets the view end its refresh indicator and undo a page advance
                // instead of waiting.
                getView().setSowListData(null);
            }
        });
    }

    @Override
    public void loadEarnockForHistroy(PigItemReqEntity pigItemReqEntity) {
        MatingInteractor.LoadEarnockForHistroy loadEarnockForHistroy = new MatingInteractor.LoadEarnockForHistroy();
        loadData(new LoadDataRunnable<PigItemReqEntity,PigItemResultEntity>(this,loadEarnockForHistroy,pigItemReqEntity){
            @Override
            public void onSuccess(PigItemResultEntity value) {
                super.onSuccess(value);
                getView().setSowListData(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same error contract as loadEarnockListData, so the activity treats both queries
                // alike.
                getView().setSowListData(null);
            }
        });
    }
}
