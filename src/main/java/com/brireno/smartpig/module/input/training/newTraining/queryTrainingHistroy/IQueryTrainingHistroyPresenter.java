/*
 * Presenter contract for the training history screen: loads one filtered page of records, or
 * deletes a record by uid.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy;

import com.brireno.smartpig.entity.TrainingReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryTrainingHistroyPresenter extends IPresenter<IQueryTrainingHistroyView> {
    //查询调教列表
    void loadTrainingDataList(TrainingReqEntity entity);
    void deleteTrainingData(String uid);
}
