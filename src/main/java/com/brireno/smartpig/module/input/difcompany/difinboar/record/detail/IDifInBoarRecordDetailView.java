/*
 * View contract: setDetail receives the loaded detail result for display.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.detail;

import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInBoarRecordDetailView extends IView {

	void setDetail(DifInBoarRecordDetailResult result);
}
