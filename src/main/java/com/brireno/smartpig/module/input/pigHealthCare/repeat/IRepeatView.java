/*
 * View callbacks that RepeatPresenter invokes when its two loads complete.
 */
package com.brireno.smartpig.module.input.pigHealthCare.repeat;

import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCareResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IRepeatView extends IView {
    /**
     * Receives one page of health-care records, or null on failure.
     */
    void resultOfGetHealthList(HealthCareResult result);
    /**
     * Receives the pig data for one record. RepeatPresenter passes null when that load fails.
     */
    void resultNext(HealthCarePigInteractorReq result);
}
