package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 弱猪预警及转移 IWeakPigListActivityPresenter
 */

public interface IWeakPigListActivityPresenter extends IPresenter<IWeakPigListActivityView> {
    //获取弱猪转存-首页列表数据
    void getWeakBatchList();
}
