/*
 * Callbacks through which the record screen receives a record list, the id of a deleted record and
 * an earnock query result.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record;

import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningRecordView extends IView {

    void boarRecordView(TransBoarRecordResult transBoarRecordResultest);

    void recordDeleteView(String id);

    void queryEarnockView(RecordEarnockResult recordEarnockResult);
}
