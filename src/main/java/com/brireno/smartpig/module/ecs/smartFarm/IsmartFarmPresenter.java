/*
 * Presenter contract for the smart-farm screen, bound to IsmartFarmView and adding no methods of
 * its own.
 */
package com.brireno.smartpig.module.ecs.smartFarm;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IsmartFarmPresenter extends IPresenter<IsmartFarmView> {

}
