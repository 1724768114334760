/*
 * Requests the fragment sends to the presenter: look up a pig by ear tag, look up a pen by RFID,
 * and submit the binding list.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.scan;

import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindPigByScanPresenter extends IPresenter<IELecBindPigByScanView> {
    void queryByElectronicEarnock(QueryPenReq req);
    void queryPenByRfid(QueryPenReq req);
    void pigDocPenBingBinding(PigDocPenBindingReq req);
}
