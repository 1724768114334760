/*
 * Presenter that fetches house and unit data and passes results to the view. Each load call
 * creates the matching BaseInteractor loader, wraps it with this presenter and the request in a
 * LoadDataRunnable, and hands that to loadData. On success the base handling runs first, then the
 * result is forwarded to setPigHouserListData or setPigUnitListData. On error only the base
 * handling runs, so the view gets no data callback and its list stays as it was. The unit load
 * takes a whole house model as its request, not a bare id.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitMult;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.interactor.BaseInteractor;

public class SelectPigHouseWithUnitMultPresenter extends AppBasePresenter<ISelectPigHouseWithUnitMultView>
        implements ISelectPigHouseWithUnitMultPresenter {

    private static final String TAG="SelectPigHouseWithUnitMultPresenter";
    @Override
    public void loadPigHouserListData(PigHouseReqEntity requestPram) {
        BaseInteractor.LoadPigHouserListDataLoader loadDataLoader=new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity,PigHouseListResultEntity>(this,loadDataLoader,requestPram){
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                getView().setPigHouserListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouseId) {
        BaseInteractor.LoadPigUnitListDataLoader loadDataLoader=new BaseInteractor.LoadPigUnitListDataLoader();
        loadData(new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this,loadDataLoader,pigHouseId){
            @Override
            public void onSuccess(PigUnitListResultEntity result) {
                super.onSuccess(result);
                getView().setPigUnitListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


}
