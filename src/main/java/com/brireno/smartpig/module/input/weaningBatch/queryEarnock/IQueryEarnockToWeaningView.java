/*
 * Declares the view callback that receives one page of piglet ear-tag results, or null when the
 * query failed.
 */
package com.brireno.smartpig.module.input.weaningBatch.queryEarnock;

import com.brireno.smartpig.entity.PigletEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockToWeaningView extends IView {
    void setEarlist(PigletEarnockResult result);
}
