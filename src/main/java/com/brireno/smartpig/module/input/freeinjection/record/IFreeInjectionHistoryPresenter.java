/*
 * The contract through which the history screen sends each built FreeInjectQueryReq to be loaded.
 */
package com.brireno.smartpig.module.input.freeinjection.record;

import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFreeInjectionHistoryPresenter extends IPresenter<IFreeInjectionHistoryView> {
    void injectListData(FreeInjectQueryReq req);
}
