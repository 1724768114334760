/*
 * Declares the requests the treatment screen can make of its presenter: loading the event
 * calendar, listing, adding, deleting and batch-querying treatment records, and loading pig houses
 * and then the units of one chosen house. The outcome of each call comes back through
 * ITreatPigView.
 */
package com.brireno.smartpig.module.input.treat.pig;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.TreatPigListReq;
import com.brireno.smartpig.entity.request.TreatPigQueryBatchReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatPigPresenter extends IPresenter<ITreatPigView>{
    void loadEventsCalendar(String[] eventTypes);
    void getTreatPigList(TreatPigListReq req);
    void addTreatPig(TreatPigAddReq req);
    void deleteTreatPig(String id);
    void queryTreatPigBatch(TreatPigQueryBatchReq req);
    void loadPigHouserListData(PigHouseReqEntity entity);
    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel pigHouserEntity);
}
