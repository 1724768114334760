/*
 * Declares the one request the estrus induction batch search screen makes: look up seed batches
 * matching a search request.
 */
package com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs;

import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEstrusInductionPresenter  extends IPresenter<IQueryEstrusInductionView> {

    /**
     * 搜索数量
     * @param req
     */
    void loadQuantityByBatchId(SearchSeedBatchReq req);

}
