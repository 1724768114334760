package com.brireno.smartpig.module.input.newBreeding.queryEarNumber;

import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarNumberToBreedingView extends IView {

    /**
     * Called once per loaded page, or with null when the load failed; the activity accepts a null
     * result.
     */
    void setEarlist(PigletParentInfoResult obj);
}
