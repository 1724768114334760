/*
 * Runs the two network calls for the A/B edit screen through loadData and forwards each result to
 * the view. crossInRecordDetail fetches a record's rows and hands them to crossInRecordDetailView.
 * editAB submits the counts and calls the view's editAB on success.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.editAB;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class EditABNumberPresenter extends AppBasePresenter<IEditABNumberView> implements IEditABNumberPresenter {

    private static final String TAG = "EditABNumberPresenter";

    @Override
    public void crossInRecordDetail(DifInRecordDetailReq req) {
        DifTransSaleInteractor.CrossInRecordDetailLoader loader = new DifTransSaleInteractor.CrossInRecordDetailLoader();
        // The base onSuccess runs before the view callback. Errors are left entirely to the base
        // onError, so the view gets no callback on failure.
        loadData(new LoadDataRunnable<DifInRecordDetailReq, DifInRecordDetailResult>(this, loader, req) {
            @Override
            public void onSuccess(DifInRecordDetailResult detailResult) {
                super.onSuccess(detailResult);
                getView().crossInRecordDetailView(detailResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void editAB(InSubmitReq req) {
        DifTransSaleInteractor.EditABDataLoader loader = new DifTransSaleInteractor.EditABDataLoader();
        // Same pattern as the detail load: only a successful response reaches the view, which then
        // closes the screen.
        loadData(new LoadDataRunnable<InSubmitReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String detailResult) {
                super.onSuccess(detailResult);
                getView().editAB(detailResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
