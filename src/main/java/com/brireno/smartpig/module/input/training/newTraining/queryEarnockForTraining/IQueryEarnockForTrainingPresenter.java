/*
 * Declares the one request the earnock query presenter serves: loading a page of training boars
 * for a query.
 */
package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForTrainingPresenter extends IPresenter<IQueryEarnockForTrainingView> {
    void loadTrainingBoarList(QueryPigsPageReq params);
}
