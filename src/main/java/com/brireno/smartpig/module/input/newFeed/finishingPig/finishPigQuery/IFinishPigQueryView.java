/*
 * Callbacks the finishing-pig feeding query presenter uses to deliver results. There is one setter
 * for each presenter request: event types, pig houses, feeding records, and a message after a
 * deletion succeeds.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQuery;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFinishPigQueryView extends IView{
    //事件类型数据
    void setEventTypeList(WarehouseConmonResult result);

    //栏舍
    void setPigHouserListData(PigHouseListResultEntity result);

    //肥猪饲喂查询（饲喂记录）
    void setGetBoarAndSowsFeedingRecordsReq(GetBoarAndSowsFeedingRecordsResult result);

    //删除饲喂记录
    void setDeleteFeedingRecord(String msg);
}
