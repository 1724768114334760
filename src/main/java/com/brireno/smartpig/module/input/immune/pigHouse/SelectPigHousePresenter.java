/*
 * Loads the pig house list for the picker: it wraps the request and a house-list loader in a
 * LoadDataRunnable, hands that to the base presenter's loadData, and on success forwards the
 * result to the view's setPigHouserListData. The view does its own null and empty checks.
 */
package com.brireno.smartpig.module.input.immune.pigHouse;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class SelectPigHousePresenter extends AppBasePresenter<ISelectPigHouseView> implements ISelectPigHousePresenter {
    private static final String TAG = SelectPigHousePresenter.class.getSimpleName();

    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity> runnable = new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity resultEntity) {
                // The base success handling runs first, then the view receives the list.
                super.onSuccess(resultEntity);
                getView().setPigHouserListData(resultEntity);
            }

            @Override
            public void onError(Throwable t) {
                // Errors get only the base handling; the view is not called, so no list appears.
                super.onError(t);
            }
        };
        loadData(runnable);
    }

}
