/*
 * Contract the detail activity uses to request a job's detail by its main id.
 */
package com.brireno.smartpig.module.input.freeinjection.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFreeInjectionDetailPresenter extends IPresenter<IFreeInjectionDetailView> {
    void injectJobInfo(String mainId);
}
