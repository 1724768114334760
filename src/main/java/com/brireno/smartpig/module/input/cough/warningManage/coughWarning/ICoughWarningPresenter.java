/*
 * Lists the requests the cough-warning tab can make. CoughWarningPresenter answers each one with a
 * single ICoughWarningView callback, for example submitCoughFeedback with
 * submitCoughFeedbackSuccess and queryDrugList with showDrugList.
 */
package com.brireno.smartpig.module.input.cough.warningManage.coughWarning;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ICoughWarningPresenter extends IPresenter<ICoughWarningView> {

    void loadDdSourceData(DdSourceReqEntity entity);

    void queryCoughAlarm(CoughAlarmPageReq req);

    /**
     * Takes only the alarm id, which is passed to the loader as its request.
     */
    void queryCoughFeedbackDetail(String alarmId);

    void submitCoughFeedback(CoughFeedbackReq req);

    void queryDrugList(DrugPageReq req);
}
