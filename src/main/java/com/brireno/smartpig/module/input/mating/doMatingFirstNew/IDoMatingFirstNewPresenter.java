/*
 * Contract the activity uses to request the wait list for a given farm and event type.
 */
package com.brireno.smartpig.module.input.mating.doMatingFirstNew;

import com.brireno.smartpig.entity.WaitListReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDoMatingFirstNewPresenter extends IPresenter<IDoMatingFirstNewView> {
    void loadWaitListData(WaitListReqEntity entity);
}
