package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigDetailActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 弱猪预警详情 IWeakPigDetailActivityPresenter
 */

public interface IWeakPigDetailActivityPresenter extends IPresenter<IWeakPigDetailActivityView> {
    //加载图表数据
    void loadChartData(String batchId);
}
