/*
 * Callbacks through which the presenter returns results to the record screen: a loaded page, a
 * failed load, a delete message and the server date.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record;

import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.TransferPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRecordView extends IView {
    void boarRecordView(TransferPageResult result);
    void boarRecordFailed();
    void deleteTransData(String msg);
    void setCurrentDate(NowDate date);
}
