/*
 * Declares the presenter call that the batch detail screen uses to request a boar batch's pig
 * list.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.detail;

import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryBoarDetailPresenter extends IPresenter<IQueryBoarDetailView> {
    void boarBatchDetail(BoarBatchDetailReq boarBatchDetailReq);
}
