/*
 * Declares the requests that a presenter bound to IFinishPigActivityView must accept: last feeding
 * date, tower lookups, paged house lists, event types, and feed batches by pen or by house. Every
 * call returns void, so results have to come back through the view.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IFinishPigActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFinishPigTowerActivityPresenter extends IPresenter<IFinishPigActivityView> {

    void getBoarAndSowsLastFeedingDate(GetBoarAndSowsLastFeedingDateReq entity);

    /**
     * The two tower loaders share one signature, a house id string, so the method that is called,
     * not its argument, decides how towers are looked up.
     */
    void loadTowerByTower(String houseId);

    void loadTowerByHouse(String houseId);

    //分页查询猪舍信息
    void loadPigHouserListData(PigHouseReqEntity entity);

    void queryEventTypeList(WarehouseEventReq entity);

    //栏位查询饲料返回类
    void getFeedingBatchList(GetFeedingBatchsReq req);

    //猪舍查询饲料批次
    void getHourseListBatchData(GetFeedingBatchsReq req);
}
