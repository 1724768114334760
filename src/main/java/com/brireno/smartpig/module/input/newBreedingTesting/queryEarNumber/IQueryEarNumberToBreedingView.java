package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import com.brireno.smartpig.entity.PigletEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarNumberToBreedingView extends IView {
    /**
     * Receives one page of ear-number results; the activity treats a null result as an empty page.
     */
    void setEarlist(PigletEarnockResult data);
}
