/*
 * Callback that delivers one page of batch search results to the picker screen.
 */
package com.brireno.smartpig.module.input.healthsale.history.query;

import com.brireno.smartpig.entity.BatchInfoResult2;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBatchToHistoryDetilsView extends IView {
    void setFuzzySearchBatchByPage(BatchInfoResult2 result);
}
