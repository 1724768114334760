/*
 * This receives the camera groups per house. pvInfoPresenter passes null when the query fails, so
 * implementations must handle null as well as an empty list.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface IpvInfoView extends IView {
    void setQueryPGVideoItems(ArrayList<CameraResult> data);

}
