/*
 * Loads the cough overview for a request and hands the result to the attached view. A loader from
 * CoughBoxInteractor and the request are wrapped in a LoadDataRunnable, which the base presenter's
 * loadData then runs.
 */
package com.brireno.smartpig.module.input.cough.farmAllInfo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.brireno.smartpig.entity.response.CoughOverview;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class FarmAllInfoPresenter extends AppBasePresenter<IFarmAllInfoView> implements IFarmAllInfoPresenter {
    private static final String TAG = "FarmAllInfoPresenter";

    @Override
    public void loadCoughOverview(CoughOverviewReq req) {
        CoughBoxInteractor.LoadCoughOverviewDataLoader mLoader = new CoughBoxInteractor.LoadCoughOverviewDataLoader();
        LoadDataRunnable<CoughOverviewReq, CoughOverview> runnable =
                new LoadDataRunnable<CoughOverviewReq, CoughOverview>(this, mLoader, req) {
                    @Override
                    public void onSuccess(CoughOverview result) {
                        super.onSuccess(result);
                        // The view is checked because it may have detached while the load ran; a
                        // result that arrives with no view is dropped.
                        if (FarmAllInfoPresenter.this.getView() != null) {
                            FarmAllInfoPresenter.this.getView().onCoughOverviewLoaded(result);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors get only the base handling and the view is not told, so the
                        // screen keeps its previous content.
                        super.onError(error);
                    }
                };
        loadData(runnable);
    }
}
