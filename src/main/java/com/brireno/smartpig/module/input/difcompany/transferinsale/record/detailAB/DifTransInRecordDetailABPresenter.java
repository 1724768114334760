/*
 * Runs the two record requests for the detail screen. Each method builds a DifTransSaleInteractor
 * loader and passes it, with the request, to loadData inside a LoadDataRunnable; on success the
 * result is forwarded to the matching view callback. Failures go only to the base onError, so the
 * view gets no callback for them.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detailAB;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifTransInRecordDetailABPresenter extends AppBasePresenter<IDifTransInRecordDetailABView> implements IDifTransInRecordDetailABPresenter {
    private static final String TAG = DifTransInRecordDetailABPresenter.class.getSimpleName();


    @Override
    public void crossInRecordDetail(DifInRecordDetailReq differentCompanyInDetailReq) {
        // A fresh loader is created on every call.
        DifTransSaleInteractor.CrossInRecordDetailLoader crossInDetailLoader = new DifTransSaleInteractor.CrossInRecordDetailLoader();
        loadData(new LoadDataRunnable<DifInRecordDetailReq, DifInRecordDetailResult>(this, crossInDetailLoader, differentCompanyInDetailReq) {
            @Override
            public void onSuccess(DifInRecordDetailResult differentCompanyInHisResult) {
                // The base onSuccess runs first, then the view receives the detail result.
                super.onSuccess(differentCompanyInHisResult);
                getView().crossInRecordDetailView(differentCompanyInHisResult);
            }

            @Override
            public void onError(Throwable exp) {
                super.onError(exp);
            }
        });
    }

    @Override
    public void crossInDelete(DifOutDeleteReq differentCompanyOutDeleteReq) {
        DifTransSaleInteractor.CrossInDeleteLoader crossInDeleteLoader = new DifTransSaleInteractor.CrossInDeleteLoader();
        loadData(new LoadDataRunnable<DifOutDeleteReq, String >(this, crossInDeleteLoader, differentCompanyOutDeleteReq) {
            @Override
            public void onSuccess(String  warnMsg) {
                super.onSuccess(warnMsg);
                // The delete response string is passed on unchanged as warnMsg.
                getView().crossInDeleteView(warnMsg);
            }

            @Override
            public void onError(Throwable exp) {
                super.onError(exp);
            }
        });
    }


}
