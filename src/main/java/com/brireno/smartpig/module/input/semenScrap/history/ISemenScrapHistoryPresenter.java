/*
 * Declares the requests the semen scrap history screen sends: load a page of history, look up
 * semen batches by code, fetch batch details for editing, and delete a record by stock detail id.
 */
package com.brireno.smartpig.module.input.semenScrap.history;

import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenScrapHistoryPresenter extends IPresenter<ISemenScrapHistoryView> {
    void getHistoryData(SemenScrapHistoryReq semenScrapHistoryReq);

    void querySemenInfo(SemecScrapReq semecScrapReq);

    void editHistoryData(EditHistoryResult editHistoryResult);

    void delSemenInfo(String stockDetailId);
}
