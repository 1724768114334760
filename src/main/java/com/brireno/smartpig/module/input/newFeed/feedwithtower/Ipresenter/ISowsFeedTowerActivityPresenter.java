/*
 * Declares the requests that a presenter bound to ISowsFeedTowerActivityView must accept for boar
 * and sow feeding from a tower. These cover materials, last feeding date, house lists, event
 * types, tower lookups, the tower's accumulated weight and the final save. Every method returns
 * void, so results have to reach the screen through the view.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.ISowsFeedTowerActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISowsFeedTowerActivityPresenter extends IPresenter<ISowsFeedTowerActivityView> {
    void getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq req);

    void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq entity);

    //分页查询猪舍信息
    void loadPigHouserListData(PigHouseReqEntity entity);

    void queryEventTypeList(WarehouseEventReq entity);

    void loadTowerByTower(String houseId);

    void loadTowerByHouse(String houseId);

    /**
     * Sends an accumulated-weight request for a tower; any reply has to come back asynchronously
     * through the bound view.
     */
    void acumWeight(AcumWeightReq weightReq);

    /**
     * Submits the finished boar and sow feeding record built by the screen.
     */
    void SaveBoarAndSowsFeedingsLoader(SaveBoarAndSowsFeedingsReq entity);
}
