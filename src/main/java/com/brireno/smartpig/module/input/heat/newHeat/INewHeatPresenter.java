/*
 * Presenter contract for the new-heat screen. Each method starts one request: it loads calendar
 * events, the sow list, Dd source data or operators, or it saves or edits a heat record. Results
 * come back through INewHeatView.
 */
package com.brireno.smartpig.module.input.heat.newHeat;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewHeatPresenter extends IPresenter<INewHeatView> {
    void loadEventsCalendar(String[] dates);

    void loadHeatSowListData(PigItemReqEntity entity);

    void saveHeatData(HeatReqEntity entity);

    void editHeatData(HeatReqEntity entity);

    void loadDdSourceData(DdSourceReqEntity entity);

    void loadOperatorData(GetOperatorReq getOperatorReq);
}
