/*
 * Declares the two requests the record-detail screen sends to its presenter: load one page of
 * transfer detail rows, and delete one confirmed transfer item.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record.detail;

import com.brireno.smartpig.entity.request.DeleteConfirmTransferItemReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornRecordDetailPresenter extends IPresenter<IToBornRecordDetailView> {

    void queryDetail(TransBoarRecordDetailReq req);

    void deleteTransData(DeleteConfirmTransferItemReq req);
}
