/*
 * Callbacks the presenter uses to deliver a loaded page of training records or the message after a
 * delete.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryTrainingHistroy;

import com.brireno.smartpig.entity.TrainingResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryTrainingHistroyView extends IView {
    void setTrainingListData(TrainingResultEntity resultEntity);
    void deleteTrainingData(String msg);
}
