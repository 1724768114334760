/*
 * Callbacks through which the presenter hands loaded results back to the cough-unit detail screen,
 * one per presenter request. The presenter calls them only while a view is attached.
 */
package com.brireno.smartpig.module.input.cough.coughUnitInfo;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.response.CoughDailyUnitDetail;
import com.brireno.smartpig.entity.response.DailyHealthData;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ICoughUnitDetailView extends IView {

    void loadDdSourceData(DdSourceResultEntity entity);

    void setAppSetting(AppSettingsListResult appsetting);

    void coughDailyUnit(CoughDailyUnitDetail detail);

    void coughDailyUnitHealth(List<DailyHealthData> result);

    /**
     * Receives, unchanged, the String that the feedback submission returned.
     */
    void getCoughFeedbackAdd(String id);
    void showDrugList(DrugPageResult rows);
}
