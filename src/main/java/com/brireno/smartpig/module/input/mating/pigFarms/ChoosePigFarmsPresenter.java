/*
 * Fetches a farm's technicians for ChoosePigFarmsActivity: queryPigFarmTechnician wraps the
 * request and MatingInteractor's loader in a LoadDataRunnable, hands it to loadData, and on
 * success passes the page result to the view's setPigFarmTechnician.
 */
package com.brireno.smartpig.module.input.mating.pigFarms;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.interactor.MatingInteractor;

public class ChoosePigFarmsPresenter extends AppBasePresenter<IChoosePigFarmsView> implements IChoosePigFarmsPresenter {

    private final static String TAG = ChoosePigFarmsPresenter.class.getSimpleName();

    @Override
    public void queryPigFarmTechnician(PigFarmTechnicianReq req) {
        MatingInteractor.QueryPigFarmTechnicianDataLoader loader = new MatingInteractor.QueryPigFarmTechnicianDataLoader();
        loadData(new LoadDataRunnable<PigFarmTechnicianReq, PigFarmTechnicianPageResult>(this, loader, req) {
            @Override
            public void onSuccess(PigFarmTechnicianPageResult data) {
                // Base success handling runs before the view is updated.
                super.onSuccess(data);
                getView().setPigFarmTechnician(data);
            }

            @Override
            public void onError(Throwable t) {
                // Errors go only to base handling; the view is not called, so its list stays as it
                // was.
                super.onError(t);
            }
        });
    }
}
