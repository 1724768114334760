/*
 * Contract for the nursery-to-fattening record presenter: querying record lists, deleting a record
 * by its defineId and querying an earnock, with results going to INurseryToFatteningRecordView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record;

import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningRecordPresenter extends IPresenter<INurseryToFatteningRecordView> {

    void queryRecord(TransBoarRecordReq req);

    void deleteRecord(String defineId);

    void queryEarnock(RecordEarnockReq req);
}
