/*
 * Defines the presenter contract for the record detail screen: a paged detail query, an earnock
 * lookup and a delete that takes string parameters.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record.detail;

import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecordDetailPresenter extends IPresenter<IToBornRecordDetailView> {
    void queryDetail(TransBoarRecordDetailReq req);

    void queryEarnock(RecordEarnockReq req);

    void deleteDetail(String[] params);
}
