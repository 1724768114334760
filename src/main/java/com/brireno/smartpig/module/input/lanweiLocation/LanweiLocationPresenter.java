/*
 * Loads data for the unit map in two independent calls, each building a fresh BaseInteractor
 * loader and passing it with its request to the inherited loadData in a LoadDataRunnable. On
 * success the base onSuccess runs first, and the result, possibly null, is forwarded unchanged to
 * setPigHouserListData or setPigUnitListData; errors only go through the base onError. Nothing
 * here orders the two calls: the view starts the unit load from its house callback or its spinner.
 */
package com.brireno.smartpig.module.input.lanweiLocation;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class LanweiLocationPresenter extends AppBasePresenter<ILanweiLocationView> implements ILanweiLocationPresenter {
    private static final String TAG = "LanweiLocationPresenter";

    @Override
    public void loadPigHouserListData(PigHouseReqEntity req) {
        BaseInteractor.LoadPigHouserListDataLoader houseListDataLoader = new BaseInteractor.LoadPigHouserListDataLoader();
        this.loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, houseListDataLoader, req) {
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                getView().setPigHouserListData(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel req) {
        BaseInteractor.LoadPigUnitListDataLoader unitListDataLoader = new BaseInteractor.LoadPigUnitListDataLoader();
        this.loadData(new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, unitListDataLoader, req) {
            @Override
            public void onSuccess(PigUnitListResultEntity result) {
                super.onSuccess(result);
                getView().setPigUnitListData(result);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
            }
        });
    }
}
