/*
 * Declares the callbacks that deliver results to the semen scrap history screen: a page of
 * history, batch lookup results, batch details for editing, and notice of a deleted stock detail.
 */
package com.brireno.smartpig.module.input.semenScrap.history;

import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenScrapHistoryView extends IView {
    void setHistoryData(SemenScrapHistoryResult result);
    void querySemecInfo(QuerySemecInfo info);
    void delSemenInfo(String stockDetailId);

    void editSemecInfo(QuerySemecInfo info);
}
