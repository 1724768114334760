/*
 * Single callback through which the detail presenter hands the loaded detail result to the screen.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail;

import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarRecordDetailView extends IView {
    void queryDetailView(DifOutBoarRecordDetailResult difOutBoarRecordDetailResult);
}
