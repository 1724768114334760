package com.brireno.smartpig.module.input.training.newTraining.queryEarnockForTraining;

import com.brireno.smartpig.entity.PigInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForTrainingView extends IView {

    /**
     * An implementation must accept a null result. The activity treats null as an empty page.
     */
    void setBoarListData(PigInfoPageResult result);

}
