/*
 * Declares the three requests the history screen can start: a page of past estrus inductions,
 * deletion of one record by its uuid, and a batch code search.
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory;

import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IEstrusInductionHistoryPresenter  extends IPresenter<IEstrusInductionHistoryView> {

    void queryEstrusInductionHistory(EstrusInductionPageReq req);

    void deleteRecord(String uuid);

    void queryBatchCodeList(SearchSeedBatchReq param);
}
