/*
 * Requests the feeding screen can start; each one answers through its own IFinishPigView callback,
 * for example queryEventTypeList through setEventTypeList and getSaleFeedBatchList through
 * setNewSaleHourseFeedingBatchList.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFinishPigPresenter extends IPresenter<IFinishPigView> {
    void queryEventTypeList(WarehouseEventReq req);    // 查询料塔
    void loadPigHouserListData(PigHouseReqEntity req); // 查询猪栏
    void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq req);   // 获取公猪或者母猪最后一次饲喂日期

    void getFeedingBatchList(GetFeedingBatchsReq req);   // 查询饲喂待处理事件信息(废弃)

    void getSaleFeedBatchList(GetFeedingBatchsReq req);   // 查询饲喂待处理事件信息(新商品猪)

}
