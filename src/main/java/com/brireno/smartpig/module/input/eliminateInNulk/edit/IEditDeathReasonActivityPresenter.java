/*
 * Presenter contract for the edit screen; updateReason sends the request that the activity built
 * from the held record.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.edit;

import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

interface IEditDeathReasonActivityPresenter extends IPresenter<IEditDeathReasonActivityView> {
    void updateReason(DeathReasonUpdateReq deathReasonUpdateReq);
}
