/*
 * Declares the callbacks that deliver the results of the presenter's two requests: a page of pig
 * rows, and the farm check result.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result;

import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedMultQueryResultView extends IView {
    void queryEarnock(TransBreedEarnockResult result);
    void farmCheck(FarmCheckResult result);
}
