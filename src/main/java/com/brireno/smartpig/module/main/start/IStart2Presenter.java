package com.brireno.smartpig.module.main.start;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * Describe: 启动presenter接口
 */
public interface IStart2Presenter extends IPresenter<IStart2View> {
    /**
     * 检查升级(uat环境)
     *
     * @param versionCode 版本号
     */
    void checkUpdateUAT(String versionCode);

    /**
     * 检查升级（生产环境）
     *
     * @param versionCode 版本号
     */
    void checkUpdateProduction(String versionCode);

    /**
     * 获取升级信息
     *
     * @param versionName 应用标识
     */
    void getVesionInfo(String versionName);
}
