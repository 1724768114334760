/*
 * Receives the presenter's outcomes: page results from the pig query and the state check, and the
 * age-check flag, which is never null.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result;

import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkMultResultView extends IView {
    void queryResult(SowBatchCullsPigInfoPageResult result);

    void checkPigsState(SowBatchCullsPigInfoPageResult result);

    void showAgeInfo(Boolean flag);
}
