/*
 * Declares the callbacks that the finishing-pig tower screen exposes to receive data. There is one
 * setter per kind of result: last feeding date, house list page, tower list, event types, and feed
 * batches queried by pen or by house.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview;

import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IFinishPigActivityView extends IView {
    /**
     * Receives the last feeding date result as one object.
     */
    void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult result);

    void setPigHouserListData(PigHouseListResultEntity response);

    //栏位查询返回数据
    void setTowerListInfo(List<RespTowerInfoMspBean> responses);

    /**
     * Receives the event-type list in the shared warehouse result type.
     */
    void setEventTypeList(WarehouseConmonResult response);

    //栏位查询饲料返回类
    void setFeedingBatchList(GetFeedingBatchsReqResult response);

    //猪舍查询饲料返回数据
    void setNewSaleHourseFeedingBatchList(RespSalePigFeedBathchInfoBeans hourseFeedingBatchsReqResult);

}
