/*
 * Presenter contract for the record detail screen: it loads one record by id and deletes a record
 * through a GestationDeleteReq.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record.detail;

import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecordDetail3Presenter extends IPresenter<IToBornRecordDetail3View> {
    void queryDetail(String id);

    void gestationPositiveDelete(GestationDeleteReq deletetReq);
}
