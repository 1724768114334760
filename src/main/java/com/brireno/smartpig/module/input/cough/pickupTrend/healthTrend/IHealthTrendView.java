/*
 * Contract the presenter calls to deliver a loaded cough health trend, which the fragment turns
 * into its two charts.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend;

import com.brireno.smartpig.entity.response.CoughHealthTrendVO;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IHealthTrendView extends IView {
    /**
     * 设置咳嗽健康趋势数据
     */
    void setCoughHealthTrend(CoughHealthTrendVO coughHealthTrendVO);

}
