/*
 * Declares the requests the breeding-pig feeding history screen sends to its presenter: loading
 * pig houses or feed towers for the location filter, fetching one page of feeding records, and
 * deleting a record by uid.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISowsQueryPresenter extends IPresenter<ISowsQueryView> {
    void loadPigHouserListData(PigHouseReqEntity pigHouseReqEntity);

    void queryEventTypeList(WarehouseEventReq warehouseEventReq);

    void getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq req);

    void deleteFeedingRecord(String uid);
}
