/*
 * Presenter contract for the first-mating list screen, with one request that loads the waiting
 * sows.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst;

import com.brireno.smartpig.entity.WaitListReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMatingFirstPresenter extends IPresenter<IMatingFirstView> {
    void loadWaitListData(WaitListReqEntity waitListReqEntity);
}
