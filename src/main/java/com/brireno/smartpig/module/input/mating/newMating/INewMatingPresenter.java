/*
 * Declares the requests the new-mating screen can ask for: sow and boar lookups, dictionary
 * sources, operators, technicians, plans, daily totals, gestation-abnormal data, an events
 * calendar, and saving or editing a mating record. Every method returns void. The bound view type,
 * INewMatingView, declares one counterpart for each call, in the same order.
 */
package com.brireno.smartpig.module.input.mating.newMating;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.GestationAbnormalReq;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.ToDaySumRequest;
import com.brireno.smartpig.entity.request.BaseQueryC;
import com.brireno.smartpig.entity.request.QueryPlansRequest;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewMatingPresenter extends IPresenter<INewMatingView> {
    void loadSowListData(PigItemReqEntity reqEntity);
    void loadBoarListData(PigItemReqEntity reqEntity);
    void loadDdSourceData(DdSourceReqEntity reqEntity);
    void saveMatingData(MatReqEntity reqEntity);
    void queryMatPlans(QueryPlansRequest queryPlansRequest);
    void queryTodaySumData(ToDaySumRequest todaySumRequest);
    void gestationAbnormal(BaseQueryC baseQueryC);
    void loadOperatorData(GetOperatorReq operatorReq);
    void gestationAbnormalMore(GestationAbnormalReq abnormalReq);
    void queryPigFarmTechnician(PigFarmTechnicianReq technicianReq);
    /**
     * Unlike its neighbours, this call takes a bare array of event codes rather than a request
     * entity.
     */
    void loadEventsCalendar(String[] eventCodes);
    void editMatingData(MatReqEntity reqEntity);
}
