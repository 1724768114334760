/*
 * Runs the three lookups the selection screen needs: houses for a farm, units for a house and pens
 * for a unit. Each lookup uses its own BaseInteractor loader, wrapped in a LoadDataRunnable
 * together with its input and handed to loadData. On success, each callback first runs the base
 * handling and then passes the result to the matching view setter. Errors get only the base
 * handling, so the view receives no setter call on failure.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitPen;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.interactor.BaseInteractor;

public class SelectPigHouseWithUnitPenPresenter extends AppBasePresenter<ISelectPigHouseWithUnitPenView> implements ISelectPigHouseWithUnitPenPresenter {
    private static final String TAG = SelectPigHouseWithUnitPenPresenter.class.getSimpleName();
    @Override
    public void loadPigHouserListData(PigHouseReqEntity houseReq) {
        // The house request entity is handed to the loader unchanged.
        BaseInteractor.LoadPigHouserListDataLoader loader = new BaseInteractor.LoadPigHouserListDataLoader();
        loadData(new LoadDataRunnable<PigHouseReqEntity, PigHouseListResultEntity>(this, loader, houseReq) {
            @Override
            public void onSuccess(PigHouseListResultEntity result) {
                super.onSuccess(result);
                // Forwards the response as received, null or empty included; the view's setter
                // handles those cases.
                getView().setPigHouserListData(result);
            }
            
            @Override
            public void onError(Throwable e) {
                // No view setter is called on error, so the screen keeps its previous state.
                super.onError(e);
            }
        });
    }
    
    @Override
    public void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouse) {
        BaseInteractor.LoadPigUnitListDataLoader loader = new BaseInteractor.LoadPigUnitListDataLoader();
        // The house model is passed through as the loader's input; the activity fills in only its
        // uid.
        loadData(new LoadDataRunnable<PigHouseListResultEntity.PigHouseModel, PigUnitListResultEntity>(this, loader, pigHouse) {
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

    @Override
    public void loadPigUnitPenListData(TransferPenPageReq pagePenReq){
        BaseInteractor.LoadPigPenListDataLoader loader = new BaseInteractor.LoadPigPenListDataLoader();
        // Only the unit id is passed to the pen loader, so other fields on the request are not
        // sent.
        loadData(new LoadDataRunnable<String, PigPenListResult>(this, loader, pagePenReq.getUnitId()) {
            @Override
            public void onSuccess(PigPenListResult result) {
                super.onSuccess(result);
                // The view shows the pen popup only for a non-empty result.
                getView().setPigUnitPenListData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
