/*
 * Declares the one request the camera history presenter must serve: a paged history query built
 * from a CameraReq.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPvInfoHistoryPresenter extends IPresenter<IPvInfoHistoryView> {
    void queryPGVideoItemHistory(CameraReq req);
}
