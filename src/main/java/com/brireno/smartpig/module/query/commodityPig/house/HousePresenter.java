/*
 * Carries out the two loads HouseFragment asks for. Each wraps its request and an interactor
 * loader in a LoadDataRunnable and passes that to the base loadData. On success, the result goes
 * to the view's matching setter.
 */
package com.brireno.smartpig.module.query.commodityPig.house;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.interactor.CommodityPigInteractor;

public class HousePresenter extends AppBasePresenter<IHouseView> implements IHousePresenter {

    private static final String TAG = "HousePresenter";

    @Override
    public void loadData(CountSalePigHerdsReq req) {
        final CommodityPigInteractor.LoadCommodityListDataLoader dataLoader=new CommodityPigInteractor.LoadCommodityListDataLoader();
        loadData(new LoadDataRunnable<CountSalePigHerdsReq,CountSalePigHerdsListResult>(this,dataLoader,req){
            @Override
            public void onPreCall() {
                // Only the summary load calls setStartTask(false) before the base pre-call step;
                // the record load keeps the base behaviour.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(CountSalePigHerdsListResult result) {
                super.onSuccess(result);
                getView().setCommodityListData(result);
            }

            @Override
            public void onError(Throwable e) {
                // A failed summary load goes only to base error handling, so the view keeps its
                // current summary items.
                super.onError(e);
            }
        });
    }

    @Override
    public void loadCommodityInfoData(SalePigHerdsReq req) {
        final CommodityPigInteractor.LoadCommodityInfoDataLoader dataLoader=new CommodityPigInteractor.LoadCommodityInfoDataLoader();
        loadData(new LoadDataRunnable<SalePigHerdsReq,SalePigHerdsPageListResult>(this,dataLoader,req){
            @Override
            public void onSuccess(SalePigHerdsPageListResult result) {
                super.onSuccess(result);
                getView().setCommodityInfoData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed record load is reported to the view as null, which the fragment handles
                // as an empty record list.
                getView().setCommodityInfoData(null);
            }
        });
    }

}
