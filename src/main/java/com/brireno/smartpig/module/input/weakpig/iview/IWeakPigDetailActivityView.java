package com.brireno.smartpig.module.input.weakpig.iview;

import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 弱猪预警详情 IWeakPigDetailActivityView
 */

public interface IWeakPigDetailActivityView extends IView {
    //设置图表数据
    void setChartData(SalePigWeakAnalyzeResult result);
}
