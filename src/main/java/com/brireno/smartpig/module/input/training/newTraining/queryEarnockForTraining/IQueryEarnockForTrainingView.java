package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import com.brireno.smartpig.entity.PigInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForTrainingView extends IView {

    /**
     * A failed load is delivered as null. The activity treats null as an empty page and steps a
     * later page back.
     */
    void setBoarListData(PigInfoPageResult result);

}
