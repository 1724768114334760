/*
 * Presenter that runs the history screen's two server calls. Each call builds a loader from
 * BreedingPigInteractor, wraps it with its argument in a LoadDataRunnable, and passes that to
 * loadData. Results go back to the view after the base handling of success or failure.
 */
package com.brireno.smartpig.module.input.newBreeding.queryBreedingHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.request.PigletListReq;
import com.brireno.smartpig.interactor.BreedingPigInteractor;

public class QueryBreedingHistroyPresenter extends AppBasePresenter<IQueryBreedingHistroyView> implements IQueryBreedingHistroyPresenter{
    private static final String TAG = "QueryBreedingHistroyPresenter";

    @Override
    public void queryPiglets(PigletListReq pigletListReq) {
        // A new loader is made for every query and paired with the caller's request.
        BreedingPigInteractor.QueryRegisterListLoader queryRegisterListLoader = new BreedingPigInteractor.QueryRegisterListLoader();
        loadData(new LoadDataRunnable<PigletListReq, PigletRegisterResult>(this, queryRegisterListLoader, pigletListReq) {

            @Override
            public void onSuccess(PigletRegisterResult result) {
                super.onSuccess(result);
                getView().setPiglets(result);
            }

            @Override
            public void onError(Throwable t) {
                // After the base handler the view gets null, so its refresh ends.
                super.onError(t);
                getView().setPiglets(null);
            }
        });
    }

    @Override
    public void deletePiglet(String uid) {
        BreedingPigInteractor.DeletePigletLoader loader = new BreedingPigInteractor.DeletePigletLoader();
        loadData(new LoadDataRunnable<String, String>(this, loader, uid) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The server's result string is not shown; the view gets a fixed success message
                // instead.
                getView().deletePigletRlt("删除成功.");
            }

            @Override
            public void onError(Throwable t) {
                // A failure gets only the base handling. The view is not called, so the row stays
                // in the list.
                super.onError(t);
            }
        });
    }
}
