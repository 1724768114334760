/*
 * Calls the activity makes on its presenter: look up a pig by electronic ear tag, look up a pen by
 * its RFID number, and submit the pen bindings.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind;

import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecBindPigPresenter extends IPresenter<IElecBindPigView>{
    void queryByElectronicEarnock(QueryPenReq qReq);

    void queryPenByRfid(QueryPenReq qReq);

    void pigDocPenBingBinding(PigDocPenBindingReq bReq);
}
