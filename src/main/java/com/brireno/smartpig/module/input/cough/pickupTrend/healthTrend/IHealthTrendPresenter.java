/*
 * Contract for asking the presenter to load the cough health trend for a date range and farm
 * location.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend;

import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IHealthTrendPresenter extends IPresenter<IHealthTrendView> {
    void queryCoughHealthTrend(CoughTrendReq coughTrendReq);
}
