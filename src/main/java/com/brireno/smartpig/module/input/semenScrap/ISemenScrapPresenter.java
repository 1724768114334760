/*
 * Presenter contract for a semen scrap screen. It loads calendar status, warnings, semen batch,
 * scrap and waiting lists, and it saves or deletes scrap records. ISemenScrapView has a same-named
 * or set-prefixed counterpart for each of these calls.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.request.QueryWarningsRequest;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISemenScrapPresenter extends IPresenter<ISemenScrapView> {
    void loadEventsCalendar(DateStatusReqEntity reqEntity);

    void LoadWarningsData(QueryWarningsRequest request);

    void loadSemenBatchListData(SemenScrapQryReqEntity reqEntity);

    void loadSemenScrapListData(SemenScrapQryReqEntity reqEntity);

    void saveSemenScrapData(SemenScrapEntity saveEntity);

    void deleteSemenScrapData(String id);

    void loadWaitListData(WaitListReqEntity reqEntity);
}
