package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import com.brireno.smartpig.entity.PigletEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarNumberToBreedingView extends IView {
    /**
     * Receives one page of ear-number results, or null when the load failed; the activity treats a
     * null result as an empty page and steps a later page back.
     */
    void setEarlist(PigletEarnockResult data);
}
