/*
 * Declares what the weaning batch history screen can ask of its presenter. Every method returns
 * void, and results come back through the matching callback of IQueryWeaningBatchsHistoryView.
 */
package com.brireno.smartpig.module.input.weaningBatch.history;

import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryWeaningBatchsHistoryPresenter extends IPresenter<IQueryWeaningBatchsHistoryView> {
    void deleteRecord(String code);

    void loadWeanBatchList(WeanBatchSearchReq weanBatchSearchReq);

    void weanBatchCodeList(WeanBatchReq weanBatchReq);

    /**
     * Takes no argument; the date arrives later through the view's setCurrentDate.
     */
    void getCurrentDate();
}
