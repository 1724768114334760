/*
 * Declares the callbacks that the boar and sow tower feeding screen exposes. They receive
 * materials, last feeding date, house lists, tower info, event types, tower weight readings and
 * the save outcome.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ISowsFeedTowerActivityView extends IView {
    void setBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult result);

    void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult result);

    void setPigHouserListData(PigHouseListResultEntity response);

    /**
     * Receives tower details as a list of RespTowerInfoMspBean.
     */
    void setTowerListInfo(List<RespTowerInfoMspBean> responses);

    void setEventTypeList(WarehouseConmonResult response);

    //料塔读数查重量值
    void setAcumWeight(AcumWeightResult result);

    /**
     * The save outcome arrives as a bare String, not a typed result object.
     */
    void setSaveBoarAndSowsFeedingsLoader(String result);
}
