/*
 * Declares what the record-list screen of material receive asks its presenter to do: delete one
 * item by a string argument, and fetch a page of records for a query.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy;

import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IMaterialReceiveHistroyPresenter extends IPresenter<IMaterialReceiveHistroyView> {
    void deleteMRItem(String str);

    void queryMRList(ReceiveApplyPlanQueryPageReq receiveApplyPlanQueryPageReq);
}
