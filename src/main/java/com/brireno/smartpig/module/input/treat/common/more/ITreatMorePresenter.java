/*
 * Presenter side of the batch ear-tag screen; it receives each pig search request.
 */
package com.brireno.smartpig.module.input.treat.common.more;

import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatMorePresenter extends IPresenter<ITreatMoreView>{
    void queryTreatBoar(TreatBoarQueryReq request);
}
