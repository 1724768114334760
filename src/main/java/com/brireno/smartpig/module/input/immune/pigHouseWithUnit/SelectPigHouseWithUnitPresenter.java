/*
 * Loads the pig house list and then the unit list of one house for the selection view. Each
 * request wraps a BaseInteractor loader and its input in a LoadDataRunnable and hands it to the
 * base presenter's loadData. On success the result goes straight to the matching view setter. On
 * error only the base handler runs, and the view gets no call of its own.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnit;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class SelectPigHouseWithUnitPresenter extends AppBasePresenter<ISelectPigHouseWithUnitView> implements ISelectPigHouseWithUnitPresenter {
    private static final String TAG = "SelectPigHouseWithUnitPresenter";

    @Override
    public void loadPigHouserListData(PigHouseReqEntity reqEntity) {
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        // The runnable is built on this presenter, so its callbacks and getView() refer to the
        // view attached here.
        LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity> runnable = new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, reqEntity) {
            @Override
            public void onSuccess(PigHouseListResultEntity response) {
                super.onSuccess(response);
                // getView() is used without a null check, so the view must still be attached when
                // the response arrives.
                getView().setPigHouserListData(response);
            }

            @Override
            public void onError(Throwable error) {
                // The view is not told about the failure, so it keeps whatever list it already
                // shows.
                super.onError(error);

            }
        };

        loadData(runnable);
    }

    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel houseModel) {
        BaseInteractor.LoadPigUnitListDataLoader loader = new BaseInteractor.LoadPigUnitListDataLoader();
        // Unlike the house query, the request input here is the selected house model itself rather
        // than a separate request entity.
        LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity> runnable = new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, loader, houseModel) {
            @Override
            public void onSuccess(PigUnitListResultEntity response) {
                super.onSuccess(response);
                // The unit list is passed on unchanged, and the view decides which house it
                // belongs to.
                getView().setPigUnitListData(response);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);

            }
        };

        loadData(runnable);
    }
}
