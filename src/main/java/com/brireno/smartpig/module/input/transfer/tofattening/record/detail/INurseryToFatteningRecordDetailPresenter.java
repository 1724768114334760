/*
 * Presenter contract for the record detail screen: earnock lookup, deleting a detail row by an
 * array of uids, and loading one page of detail rows.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record.detail;

import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningRecordDetailPresenter extends IPresenter<INurseryToFatteningRecordDetailView> {
    void queryEarnock(RecordEarnockReq req);

    void deleteDetail(String[] uids);

    void queryDetail(TransBoarRecordDetailReq req);
}
