/*
 * Presenter for the transfer-out record detail screen. queryDetail sends the caller's request to a
 * new TransferOutBoarRecordDetail loader through loadData and passes a successful result to the
 * view's queryDetailView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifBoarRecordDetailPresenter extends AppBasePresenter<IDifBoarRecordDetailView> implements IDifBoarRecordDetailPresenter {

    private static final String TAG = "DifBoarRecordDetailPresenter";

    @Override
    public void queryDetail(DifOutBoarRecordDetailReq difOutBoarRecordDetailReq) {
        DifTransBoarOutInteractor.TransferOutBoarRecordDetail transferOutBoarRecordDetail = new DifTransBoarOutInteractor.TransferOutBoarRecordDetail();
        // Has no onError override, so failures are left to LoadDataRunnable and the view is not
        // told; the no-data panel then keeps whatever state it had.
        loadData(new LoadDataRunnable<DifOutBoarRecordDetailReq, DifOutBoarRecordDetailResult>(this, transferOutBoarRecordDetail, difOutBoarRecordDetailReq) {
            @Override
            public void onSuccess(DifOutBoarRecordDetailResult difOutBoarRecordDetailResult) {
                super.onSuccess(difOutBoarRecordDetailResult);
                getView().queryDetailView(difOutBoarRecordDetailResult);
            }
        });
    }
}
