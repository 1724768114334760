/*
 * Defines the callbacks that deliver the detail page, the earnock matches and the delete
 * confirmation back to the screen.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record.detail;

import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecordDetailView extends IView {
    void queryDetailView(TransBoarRecordDetailResult response);

    void queryEarnockView(RecordEarnockResult response);

    void deleteSuccess(String s);
}
