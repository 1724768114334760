/*
 * Declares the callback through which the presenter delivers batch search results to the screen.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs;

import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHeatWithBatchsView extends IView {
    void searchElimNulkBatchsView(SearchBatchsResult result);
}
