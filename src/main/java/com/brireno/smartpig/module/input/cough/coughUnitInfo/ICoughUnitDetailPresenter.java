/*
 * Declares the six loads the cough-unit detail screen can request. Each takes a request object and
 * returns nothing, and its result arrives later through ICoughUnitDetailView.
 */
package com.brireno.smartpig.module.input.cough.coughUnitInfo;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughUnitDetailPresenter extends IPresenter<ICoughUnitDetailView>{
    void loadDdSourceData(DdSourceReqEntity entity);
    void loadAppSetting(AppSettingsConfigReq entity);
    /**
     * getCoughDailyUnit and getCoughDailyUnitHealth take the same CoughDailyReq type; the
     * implementation serves each with its own loader.
     */
    void getCoughDailyUnit(CoughDailyReq entity);
    void getCoughDailyUnitHealth(CoughDailyReq entity);
    void getCoughFeedbackAdd(CoughFeedbackReq entity);
    void queryDrugList(DrugPageReq req);
}
