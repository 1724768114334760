/*
 * Lets the detail view start one load; the result comes back through
 * IDifBoarRecordDetailView.queryDetailView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail;

import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarRecordDetailPresenter extends IPresenter<IDifBoarRecordDetailView> {
    void queryDetail(DifOutBoarRecordDetailReq difOutBoarRecordDetailReq);
}
