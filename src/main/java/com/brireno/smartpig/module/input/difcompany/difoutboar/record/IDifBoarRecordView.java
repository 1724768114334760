/*
 * Callbacks the record presenter uses to deliver results: one per successful load, and
 * difBoarRecordFailed, which only the record query calls.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record;

import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarRecordView extends IView {
    void queryEarnockView(RecordEarnockResult earnockResults);

    /**
     * Receives the String returned by the delete loader, not the String that was passed to
     * deleteRecord.
     */
    void recordDeleteView(String str);

    void difBoarRecordView(DifOutBoarRecordResult localRecordResult);

    /**
     * Called when the record load failed.
     */
    void difBoarRecordFailed();

    void queryFarmListView(DifOutBoarFarmListResult difOutBoarFarmListResult);
}
