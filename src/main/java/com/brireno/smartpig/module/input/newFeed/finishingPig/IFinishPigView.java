/*
 * Callbacks through which FinishPigPresenter hands loaded responses to the screen, passed
 * unchecked. FinishPigActivity answers a null tower, house or date response with a message, and a
 * null batch response with an empty list. Both batch callbacks replace the same displayed list.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig;

import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IFinishPigView extends IView {
    void setEventTypeList(WarehouseConmonResult data);  // 仅用于查询料塔类型
    void setPigHouserListData(PigHouseListResultEntity data);// 仅用于查询猪栏信息

    void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult data);   // 获取公猪或者母猪最后一次饲喂日期

    void setFeedingBatchList(GetFeedingBatchsReqResult data);   // 查询饲喂待处理事件信息(废弃)

    void setNewSaleHourseFeedingBatchList(RespSalePigFeedBathchInfoBeans data);   // 查询饲喂待处理事件信息(新商品猪)

}
