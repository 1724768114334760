/*
 * Contract for a paged fuzzy batch search; the request carries the search text, farm id, batch
 * types, page and page size.
 */
package com.brireno.smartpig.module.input.healthsale.history.query;

import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBatchToHistoryDetilsPresenter extends IPresenter<IQueryBatchToHistoryDetilsView> {
    void fuzzySearchBatchByPage(FuzzySearchBatchByPageReq req);
}
