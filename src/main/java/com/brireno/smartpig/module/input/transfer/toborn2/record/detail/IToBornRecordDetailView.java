/*
 * Callbacks through which the presenter hands the detail screen a loaded page of rows, or a
 * message after a delete succeeds.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record.detail;

import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecordDetailView extends IView {
    void queryDetailView(TransferDetailPageResult result);

    void deleteTransData(String s);

}
