/*
 * Callback the presenter uses to hand a batch search result back to the screen; the result may be
 * null.
 */
package com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs;

import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEstrusInductionView extends IView {

    /**
     * 显示数据
     * @param result
     */
    void setData(SearchSeedBatchResult result);

}
