/*
 * Runs the two lookups for the house/unit selection screen and passes each result to the view.
 * Each method creates the matching loader from NannyPigHouseUNiteInteractor. It wraps the loader
 * and request in a LoadDataRunnable and hands it to the base class's loadData. On success the
 * result goes to the view callback after the base handling runs. On failure only the base onError
 * runs, so the view receives no callback for a failed load.
 */
package com.brireno.smartpig.module.input.nannypig.selecthouseunite;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigHouseUniteRed;
import com.brireno.smartpig.interactor.NannyPigHouseUNiteInteractor;

public class SelectHouseUnitePresenter extends AppBasePresenter<ISelectHouseUniteView> implements ISelectHouseUnitePresenter {

    private static final String TAG = "SelectPigHouseWithUnitPresenter";

    @Override
    public void loadPigHouserListData(NannyPigHouseReq houseReq) {
        // A new loader is created for each call rather than shared.
        NannyPigHouseUNiteInteractor.InquireNannyPigHouseLoader nurseryLoader = new NannyPigHouseUNiteInteractor.InquireNannyPigHouseLoader();
        loadData(new LoadDataRunnable<NannyPigHouseReq, NannyPigHouseResult>(this, nurseryLoader, houseReq) {
            // No screen-specific error handling is added; the view is not notified.
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void onSuccess(NannyPigHouseResult houseResult) {
                super.onSuccess(houseResult);
                // The house list reaches the activity's setPigHouserListData, which builds the
                // groups.
                SelectHouseUnitePresenter.this.getView().setPigHouserListData(houseResult);
            }
        });
    }

    @Override
    public void loadPigUnitListData(NannyPigHouseUniteRed unitReq) {
        // Same pattern as the house request, with the unit loader and request types.
        NannyPigHouseUNiteInteractor.InquireNannyPigUnitLoader nurseryUnitInquireLoader = new NannyPigHouseUNiteInteractor.InquireNannyPigUnitLoader();
        loadData(new LoadDataRunnable<NannyPigHouseUniteRed, NannyPigHouseUniteResult>(this, nurseryUnitInquireLoader, unitReq) {
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            public void onSuccess(NannyPigHouseUniteResult unitResult) {
                super.onSuccess(unitResult);
                // The unit list reaches setPigUnitListData, which uses the activity's
                // currGroupPosition to decide which group receives it.
                SelectHouseUnitePresenter.this.getView().setPigUnitListData(unitResult);
            }
        });
    }
}
