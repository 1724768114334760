/*
 * Loads one page of training boars for the earnock query screen through the training data loader
 * and delivers the page to the view.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.interactor.TrainingInteractor;

public class QueryEarnockForTrainingPresenter extends AppBasePresenter<IQueryEarnockForTrainingView> implements IQueryEarnockForTrainingPresenter {

    public QueryEarnockForTrainingPresenter() {

    }
    private static final String TAG = "QueryEarnockForTrainingPresenter";

    @Override
    public void loadTrainingBoarList(QueryPigsPageReq params) {
        TrainingInteractor.LoadTrainingBoarListDataLoader loader = new TrainingInteractor.LoadTrainingBoarListDataLoader();
        this.loadData(new LoadDataRunnable<QueryPigsPageReq, PigInfoPageResult>(this, loader, params) {
            @Override
            public void onSuccess(PigInfoPageResult result) {
                super.onSuccess(result);
                getView().setBoarListData(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failure is passed on as null, which the activity uses to step a later page
                // back so the next pull-up retries it; sending null is the only difference from
                // the same method in the training entry presenter.
                getView().setBoarListData(null);
            }
        });
    }
}
