package com.torradex.app.basic.androidboot.mvp;

import android.content.Context;

import com.torradex.app.basic.androidboot.utils.AlertMsg;

/**
 * 界面基础功能
 */

public interface IView {
    /**
     * 显示加载页面
     *
     * @param pullToRefresh
     */
    void showLoadingView(boolean pullToRefresh);

    /**
     * 显示加载页面 带消息
     */
    void showLoadingView(boolean pullToRefresh, String msg);

    /**
     * 隐藏加载页面
     */
    void clearLoadingView();

    /**
     * 显示错误消息
     *
     * @param msg
     */
    void showErrorMsg(String msg);

    /**
     * 显示错误消息
     *
     * @param msg
     */
    void showErrorMsg(int errCode, String msg);

    /**
     * 显示消息
     *
     * @param msg
     */
    void showMsg(String msg);

    /**
     * 显示提示框
     *
     * @param alertMsg
     */
    void showAlertMsg(AlertMsg alertMsg);

    /**
     * 获取上下文
     */
    Context getContext();

    /**
     * 保存数据
     *
     * @param key   数据键
     * @param value 数据值
     */
    void addPreferenceData(String key, String value);

    /**
     * 获取数据
     *
     * @param key 数据键
     */
    String getPreferenceString(String key);
}
