package com.brireno.smartpig.module.input.newBreeding.queryEarNumberForHistroy;

import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarNumberToBreeding2View extends IView {
    /**
     * Called once per query with a single page of results, or with null when the load failed; the
     * activity also copes with a null result.
     */
    void setQueryHistoryEarnock(PigletRegisteredEarnockQueryResult earnockQueryResult);
}
