/*
 * Loads one record's detail for the view. getDetail wraps the request and a loader in a
 * LoadDataRunnable and hands it to loadData. On success, the runnable passes the result to
 * setDetail.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.DifInBoarRecordDetailReq;
import com.brireno.smartpig.interactor.DifInBoarInteractor;

public class DifInBoarRecordDetailPresenter extends AppBasePresenter<IDifInBoarRecordDetailView> implements
		IDifInBoarRecordDetailPresenter {
	private static final String TAG = DifInBoarRecordDetailPresenter.class.getSimpleName();
	@Override
	public void getDetail(DifInBoarRecordDetailReq req) {
		DifInBoarInteractor.BoarAcrossInRecordDetailLoader loader = new DifInBoarInteractor.BoarAcrossInRecordDetailLoader();
		LoadDataRunnable<DifInBoarRecordDetailReq, DifInBoarRecordDetailResult> runnable =
				new LoadDataRunnable<DifInBoarRecordDetailReq, DifInBoarRecordDetailResult>(this, loader, req) {
			@Override
			public void onSuccess(DifInBoarRecordDetailResult result) {
				// The base onSuccess runs first, then the result goes to the view unchanged;
				// setDetail handles a null result.
				super.onSuccess(result);
				getView().setDetail(result);
			}
		};
		loadData(runnable);
	}
}
