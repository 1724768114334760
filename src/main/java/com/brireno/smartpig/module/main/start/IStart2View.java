package com.brireno.smartpig.module.main.start;

import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * Describe: 启动view接口
 */
public interface IStart2View extends IView {

    /**
     * 获取升级回调
     */
    void setVersionDataForJson(VersionDataForJson versionDataForJson);

    /**
     * 获取升级信息回调
     *
     * @param versionData 升级信息
     */
    void setVersionData(VersionData versionData);
}
