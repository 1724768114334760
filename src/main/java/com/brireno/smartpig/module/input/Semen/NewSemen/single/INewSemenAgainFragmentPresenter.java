/*
 * Declares the requests a semen collection screen can make of its presenter: loading an event
 * calendar, a boar by query, dictionary data, out info for boar semen and the latest brand batch
 * code, and saving new or editing existing collection records. Each result comes back through
 * INewSemenAgainFragmentView.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.single;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSemenAgainFragmentPresenter extends IPresenter<INewSemenAgainFragmentView> {
    void loadEventsCalendar(String[] eventTypeCodes);
    public void querySemenEarnock(SemenQueryBoarReq req);
    void saveSemen(SeMenCollectReq req);
    /**
     * 修改采集记录
     */
    void editSemen(SeMenCollectReq req);
    void loadDdSourceData(DdSourceReqEntity req);
    void querySemecOutInfo(SemenBoarPageReq req);
    void queryLatestBrandBatchCode(String semenCollectingTeam);
}
