/*
 * Runs the two data requests of the history screen. queryPigletTests loads one page of test
 * records and passes the result to setPigletTests. deletePigletTest removes one record by uid and
 * reports through deletePigletTestRlt. Failures stop at the base runnable's onError, so the view
 * gets no callback for them.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.breedingTestingHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.request.PigletTestListReq;
import com.brireno.smartpig.interactor.BreedingTestingInteractor;

public class BreedingTestHistroyPresenter extends AppBasePresenter<IBreedingTestHistroyView> implements IBreedingTestHistroyPresenter {
    private static final String TAG = "BreedingTestHistroyPresenter";

    @Override
    public void queryPigletTests(PigletTestListReq pigletTestListReq) {
        BreedingTestingInteractor.queryTestingsLoader queryTestingsLoader = new BreedingTestingInteractor.queryTestingsLoader();

        loadData(new LoadDataRunnable<PigletTestListReq, PigletTestResult>(this, queryTestingsLoader, pigletTestListReq) {
            @Override
            public void onSuccess(PigletTestResult pigletTestResult) {
                super.onSuccess(pigletTestResult);
                // The result is passed on unchecked; setPigletTests handles a null or empty list.
                getView().setPigletTests(pigletTestResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    @Override
    public void deletePigletTest(String uid) {
        BreedingTestingInteractor.deleteTestingLoader deleteTestingLoader  = new BreedingTestingInteractor.deleteTestingLoader();
        loadData(new LoadDataRunnable<String, String>(this, deleteTestingLoader, uid) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The server's reply text is ignored, and the view always gets the same fixed
                // message.
                getView().deletePigletTestRlt("删除成功.");
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }
}
