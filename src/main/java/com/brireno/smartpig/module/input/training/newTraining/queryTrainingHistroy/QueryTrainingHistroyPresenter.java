/*
 * Runs each request as a LoadDataRunnable wrapping a TrainingInteractor loader and forwards the
 * outcome to the view. Loading forwards both success and error to setTrainingListData, the error
 * as null, so the view can always stop its refresh indicator.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.interactor.TrainingInteractor;

public class QueryTrainingHistroyPresenter extends AppBasePresenter<IQueryTrainingHistroyView> implements IQueryTrainingHistroyPresenter {
    private static final String TAG = "QueryTrainingHistroyPresenter";
    @Override
    public void loadTrainingDataList(TrainingReqEntity entity) {
        TrainingInteractor.LoadTrainingDataListDataLoader dataLoader = new TrainingInteractor.LoadTrainingDataListDataLoader();
        loadData(new LoadDataRunnable<TrainingReqEntity,TrainingResultEntity>(this,dataLoader,entity){
            @Override
            public void onSuccess(TrainingResultEntity resultEntity) {
                super.onSuccess(resultEntity);
                getView().setTrainingListData(resultEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null makes the view treat the failure like an empty page.
                getView().setTrainingListData(null);
            }
        });
    }

    @Override
    public void deleteTrainingData(String uid) {
        TrainingInteractor.DeleteTrainingDataDataLoader dataLoader = new TrainingInteractor.DeleteTrainingDataDataLoader();
        loadData(new LoadDataRunnable<String,String>(this,dataLoader,uid){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                getView().deleteTrainingData("删除成功.");
            }
        });
    }


}
