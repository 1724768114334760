/*
 * Declares the calls the training entry screen makes: load the year's guide events for the date
 * picker, look up boars by earnock or electronic tag, and save or edit a training record.
 */
package com.brireno.smartpig.module.input.training.newTraining;

import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewTrainingPresenter extends IPresenter<INewTrainingView>{
    void loadEventsCalendar(String[] params);      //获取时间事件表
    void loadTrainingBoarList(QueryPigsPageReq pageReq);//查询点击耳标和加载耳标
    void saveTrainingData(TrainingReqEntity trainingReqEntity);
    void editTrainingData(TrainingReqEntity trainingReqEntity);
}
