/*
 * Presenter contract for the fragment, adding one call that runs a seed-batch search from a
 * request.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult;

import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IelimNulkMultPresenter extends IPresenter<IelimNulkMultView> {
    void searchSeedBatch(SearchSeedBatchReq req);
}
