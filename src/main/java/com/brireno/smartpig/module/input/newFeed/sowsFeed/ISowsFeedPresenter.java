/*
 * Contract for the sows feeding screen's presenter: one save request and four loads covering
 * warehouses, pig houses, feeding materials and the last feeding date, each answered through the
 * matching ISowsFeedView callback.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISowsFeedPresenter extends IPresenter<ISowsFeedView> {

    /**
     * Saves feeding records; success is reported to setSaveBoarAndSowsFeedingsLoader.
     */
    void SaveBoarAndSowsFeedingsLoader(SaveBoarAndSowsFeedingsReq saveBoarAndSowsFeedingsReq);

    void queryEventTypeList(WarehouseEventReq warehouseEventReq);

    void loadPigHouserListData(PigHouseReqEntity pigHouserReqEntity);

    void getBoarAndSowsFeedingMateriels(GetBoarAndSowsFeedingMaterielsReq getBoarAndSowsFeedingMaterielsReq);

    void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq getBoarAndSowsLastFeedingDateReq);

}
