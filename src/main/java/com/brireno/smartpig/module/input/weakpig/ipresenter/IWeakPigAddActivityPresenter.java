package com.brireno.smartpig.module.input.weakpig.ipresenter;

import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigAddActivityView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 弱猪转存 IWeakPigAddActivityPresenter
 */

public interface IWeakPigAddActivityPresenter extends IPresenter<IWeakPigAddActivityView> {
    //保存转存数据
    void saveWeakPig(AddWeakReqBean addWeakReqBean);
}
