/*
 * Request side of the history screen's presenter; each call carries a full query, including the
 * page number and the filters.
 */
package com.brireno.smartpig.module.input.freeinjectionPig.record;

import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFreeInjectionPigHistoryPresenter extends IPresenter<IFreeInjectionPigHistoryView> {

    void injectListData(FreeInjectQueryReq request);

}
