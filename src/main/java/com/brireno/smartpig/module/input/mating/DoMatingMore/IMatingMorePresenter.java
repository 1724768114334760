/*
 * Presenter contract for the repeat-mating screen: it loads the waiting list described by a
 * WaitListReqEntity.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore;

import com.brireno.smartpig.entity.WaitListReqEntity;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMatingMorePresenter extends IPresenter<IMatingMoreView> {

    void loadWaitListData(WaitListReqEntity entity);

}
