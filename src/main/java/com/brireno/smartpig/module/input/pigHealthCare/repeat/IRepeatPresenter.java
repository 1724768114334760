/*
 * Presenter contract for the health-care repeat screen: it loads the paged record list and the
 * pigs behind one record.
 */
package com.brireno.smartpig.module.input.pigHealthCare.repeat;

import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IRepeatPresenter extends IPresenter<IRepeatView> {
    /**
     * Loads one page of health-care records. The result is delivered to
     * IRepeatView.resultOfGetHealthList.
     */
    void queryHealthList(HealthCarePageReq healthCarePageReq);

    /**
     * Loads the pigs for one record. The result is delivered to IRepeatView.resultNext.
     */
    void next(HealthCarePigInteractiorResult result);
}
