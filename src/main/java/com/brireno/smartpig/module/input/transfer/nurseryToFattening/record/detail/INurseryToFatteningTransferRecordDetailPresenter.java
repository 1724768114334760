/*
 * Declares the single request the transfer-record detail screen makes: load a record's detail by
 * its main id.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INurseryToFatteningTransferRecordDetailPresenter extends IPresenter<INurseryToFatteningTransferRecordDetailView> {
	void getRecordDetail(String transferMainId);
}
