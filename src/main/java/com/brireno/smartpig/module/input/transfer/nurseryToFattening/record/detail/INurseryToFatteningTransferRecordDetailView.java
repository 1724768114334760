/*
 * Declares the single callback through which the loaded transfer-record detail reaches the screen.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail;

import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningTransferRecordDetailView extends IView {
	void getRecordDetailView(ChangePigListDetailResult result);
}
