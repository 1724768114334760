/*
 * View contract that receives a camera's fetched details, or null when the query fails.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPvinfoView extends IView {
    void setQueryPGVideoItemInfo(CameraModel result);
}
