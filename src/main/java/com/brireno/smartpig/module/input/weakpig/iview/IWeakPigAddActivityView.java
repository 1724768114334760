package com.brireno.smartpig.module.input.weakpig.iview;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 弱猪转存 IWeakPigAddActivityView
 */

public interface IWeakPigAddActivityView extends IView {
    //保存转存数据成功
    void addWeakPigSuccess();
}
