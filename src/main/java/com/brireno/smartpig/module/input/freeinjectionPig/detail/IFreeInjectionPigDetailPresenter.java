/*
 * Request side of the detail screen's presenter; the activity passes an item's main id as the
 * argument.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFreeInjectionPigDetailPresenter extends IPresenter<IFreeInjectionPigDetailView> {
     void injectJobInfo(String orderSn);
}
