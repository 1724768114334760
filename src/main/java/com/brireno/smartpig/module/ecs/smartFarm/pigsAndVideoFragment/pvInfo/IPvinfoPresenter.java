/*
 * Presenter contract for the camera detail screen: it takes a camera request and answers through
 * IPvinfoView.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfo;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface  IPvinfoPresenter extends IPresenter<IPvinfoView> {
    void queryPGVideoItemInfo(CameraReq req);
}
