/*
 * Fetches cross-batch information for the transfer-out input fragment and passes the result back
 * to its view. crossBatchInfo pairs the request with a CrossBatchInfoLoader inside a
 * LoadDataRunnable and hands it to loadData. On success, the data goes to the view's
 * crossBatchInfo.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.outinput.fragment;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;

public class DifTransOutFragmentPresenter extends AppBasePresenter<IDifTransOutFragmentView> implements IDifTransOutFragmentPresenter {

    private static final String TAG = "DifTransOutFragmentPresenter";

    @Override
    public void crossBatchInfo(DifBatchInfoReq source) {
        DifTransSaleInteractor.CrossBatchInfoLoader iLoader = new DifTransSaleInteractor.CrossBatchInfoLoader();
        loadData(new LoadDataRunnable<DifBatchInfoReq, DifBatchInfoResult>(this, iLoader, source) {
            @Override
            public void onSuccess(DifBatchInfoResult data) {
                // The base class handles the success first, and only then does the view receive
                // the data.
                super.onSuccess(data);
                getView().crossBatchInfo(data);
            }
        });
    }
}
