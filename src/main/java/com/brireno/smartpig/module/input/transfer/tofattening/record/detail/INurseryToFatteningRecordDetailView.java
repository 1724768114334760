/*
 * View callbacks for the record detail screen, receiving earnock matches, the delete reply message
 * and each page of detail results.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record.detail;

import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningRecordDetailView extends IView {
    void queryEarnockView(RecordEarnockResult result);

    void deleteSuccess(String result);

    void queryDetailView(TransBoarRecordDetailResult result);
}
