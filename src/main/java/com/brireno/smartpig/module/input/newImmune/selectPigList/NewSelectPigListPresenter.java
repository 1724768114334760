/*
 * Loads one page of the pig list for the selection screen through
 * HealthCarePigInteractor.GetDataLoader and reports it to the view. getDataList builds a new
 * loader for each call and gives loadData a runnable. After the base runnable's own handling, that
 * runnable passes the result to resultDataList on success and passes null on failure.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.interactor.HealthCarePigInteractor;

public class NewSelectPigListPresenter extends AppBasePresenter<INewSelectPigListView> implements INewSelectPigListPresenter {

    private static final String TAG = "NewSelectPigListPresenter";

    @Override
    public void getDataList(BatchSearchPigsPageReq pageReq) {
        HealthCarePigInteractor.GetDataLoader getDataLoader = new HealthCarePigInteractor.GetDataLoader();
        loadData(new LoadDataRunnable<BatchSearchPigsPageReq, PigHealthDataBase>(this, getDataLoader, pageReq) {
            @Override
            public void onSuccess(PigHealthDataBase result) {
                super.onSuccess(result);
                // The view is called without a null check, so this relies on getView() still
                // returning the view when the load completes.
                getView().resultDataList(result);
            }

            // After the base error handling the view gets null, so the list's refresh ends and a
            // later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().resultDataList(null);
            }
        });
    }
}
