/*
 * Contract for the finishing-pig feeding query presenter, bound to IFinishPigQueryView. It covers
 * loading event types, loading pig houses, querying feeding records, and deleting one record by
 * uid and batch code. Results are delivered through the view's setters.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFinishPigQueryPresenter extends IPresenter<IFinishPigQueryView> {
    //事件类型数据
    void queryEventTypeList(WarehouseEventReq req);

    //栏舍
    void loadPigHouserListData(PigHouseReqEntity entity);

    //肥猪饲喂查询（饲喂记录）
    void getBoarAndSowsFeedingRecords(GetBoarAndSowsFeedingRecordsReq req);

    //删除饲喂记录
    void deleteFeedingRecord(String uid, String batchCode);
}
