/*
 * Contract the record screen's view uses to start its four loads; each method's result comes back
 * through the matching IDifBoarRecordView callback.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record;

import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarRecordPresenter extends IPresenter<IDifBoarRecordView> {
    void queryEarnock(RecordEarnockReq recordEarnockReq);

    void deleteRecord(String s);

    void queryRecord(DifOutBoarRecordReq localRecordListReq);

    void queryFarmList(String s);
}
