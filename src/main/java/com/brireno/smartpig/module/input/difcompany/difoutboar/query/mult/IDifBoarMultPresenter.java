/*
 * Presenter contract for the multi-boar query screen, bound to IDifBoarMultView, offering a single
 * seed-batch search taking request parameters.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult;

import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarMultPresenter extends IPresenter<IDifBoarMultView> {
    void searchSeedBatch(SearchSeedBatchReq params);
}
