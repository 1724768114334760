/*
 * Declares the search call the activity makes with a built SearchBatchsReq.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs;

import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHeatWithBatchsPresenter extends IPresenter<IHeatWithBatchsView> {
    void searchElimNulkBatchs(SearchBatchsReq req);
}
