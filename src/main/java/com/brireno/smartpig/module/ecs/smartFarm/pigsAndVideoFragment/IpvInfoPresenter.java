/*
 * This contract asks for a farm's camera groups, and the result is delivered to
 * IpvInfoView.setQueryPGVideoItems.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IpvInfoPresenter extends IPresenter<IpvInfoView> {
    void queryPGVideoItems(CameraReq req);
}
