/*
 * Callback the history presenter uses to hand one result page to the screen; null marks a failed
 * request.
 */
package com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.pvInfoHistory;

import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResultHistroy;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPvInfoHistoryView extends IView {
    void setQueryPGVideoItemHistory(CameraResultHistroy content);

}
