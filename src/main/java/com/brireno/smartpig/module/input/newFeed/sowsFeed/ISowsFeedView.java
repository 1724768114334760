/*
 * Callbacks the sows feeding presenter uses to deliver results, one per presenter request; the
 * save callback receives a text message instead of a result object.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISowsFeedView extends IView {

    /**
     * Receives the fixed confirmation text the presenter sends after a successful save.
     */
    void setSaveBoarAndSowsFeedingsLoader(String s);

    void setEventTypeList(WarehouseConmonResult result);

    void setPigHouserListData(PigHouseListResultEntity pigHouserListResultEntity);

    void setBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult getBoarAndSowsFeedingMaterielsResult);

    void setBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateResult getBoarAndSowsLastFeedingDateResult);

}
