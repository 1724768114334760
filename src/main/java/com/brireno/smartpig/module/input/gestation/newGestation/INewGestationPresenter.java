/*
 * Declares the operations the new-gestation screen asks its presenter for: loading sows, the event
 * calendar, dd-source data, operators and scanned pig info, and saving or editing a gestation
 * record. Each method returns nothing; its result reaches the screen later through the matching
 * INewGestationView method.
 */
package com.brireno.smartpig.module.input.gestation.newGestation;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewGestationPresenter extends IPresenter<INewGestationView> {

    void loadSowListData(PigItemReqEntity entity);

    /**
     * The array is handed unchanged to the event-calendar loader, which decides what each entry
     * means.
     */
    void loadEventsCalendar(String[] params);

    void loadDdSourceData(DdSourceReqEntity entity);

    void saveGestationData(GestationReqEntity entity);

    void editGestationData(GestationReqEntity entity);

    void loadOperatorData(GetOperatorReq req);

    void searchPigDocInfo(SearchPigDocInfoReq req);
}
