/*
 * Callback through which the presenter hands one page of batch search results back to the picker
 * screen.
 */
package com.brireno.smartpig.module.input.estimatingWeight.select_batch;

import com.brireno.smartpig.entity.SalePigBatchHerdsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISelectBatchView extends IView {

    void setFuzzySearchBatchByPage(SalePigBatchHerdsResult result);

}
