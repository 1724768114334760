/*
 * Lists the requests the farrowing input screen can make of its presenter. Each method takes one
 * request object, or an array of pig-house uids for the events calendar, and returns nothing;
 * results come back through INewChildbirthView.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewChildbirthPresenter extends IPresenter<INewChildbirthView> {
    void loadWaitListData(WaitListReqEntity req);
    void loadOperatorData(GetOperatorReq req);
    void loadEventsCalendar(String[] pigHouseUids);
    void loadFarrSowListData(PigItemReqEntity req);
    void loadDdSourceData(DdSourceReqEntity req);
    /**
     * Save and edit share the FarrReqEntity payload.
     */
    void saveFarrData(FarrReqEntity req);
    void editFarrData(FarrReqEntity req);
    void queryFarrAvgweight(ToDaySumRequest req);
    void queryTodaySumData(ToDaySumRequest req);
    void searchPigDocInfo(SearchPigDocInfoReq req);
}
