/*
 * Callbacks the cough-warning tab implements to receive presenter results. CoughWarningPresenter
 * calls each one only after a successful load and none of them on failure.
 */
package com.brireno.smartpig.module.input.cough.warningManage.coughWarning;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughFeedbackDetail;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ICoughWarningView extends IView {

    void loadDdSourceData(DdSourceResultEntity entity);

    void showCoughAlarmList(CoughAlarmPageResult result);

    void showCoughFeedbackDetail(CoughFeedbackDetail result);

    /**
     * Carries no data, because the presenter drops the submit result.
     */
    void submitCoughFeedbackSuccess();

    void showDrugList(DrugPageResult result);
}
