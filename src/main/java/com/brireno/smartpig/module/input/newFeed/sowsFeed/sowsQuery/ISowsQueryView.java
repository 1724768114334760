/*
 * Declares the callbacks through which the presenter returns results to the feeding history
 * screen: the pig house list, the feed tower list, a page of feeding records, and the message from
 * a delete.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISowsQueryView extends IView {
    void setPigHouserListData(PigHouseListResultEntity result);

    void setEventTypeList(WarehouseConmonResult result);

    void setGetBoarAndSowsFeedingRecordsReq(GetBoarAndSowsFeedingRecordsResult result);

    void setDeleteFeedingRecord(String result);
}
