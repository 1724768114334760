/*
 * Presenter contract for the detail screen, whose single operation starts loading the detail for
 * one request.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.detail;

import com.brireno.smartpig.entity.request.DifInBoarRecordDetailReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifInBoarRecordDetailPresenter extends IPresenter<IDifInBoarRecordDetailView> {

	void getDetail(DifInBoarRecordDetailReq req);
}
