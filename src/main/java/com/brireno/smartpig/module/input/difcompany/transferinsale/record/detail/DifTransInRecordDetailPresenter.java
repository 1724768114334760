/*
 * Carries the detail screen's three requests to the back end. Each method wraps an interactor
 * loader and the request in a LoadDataRunnable, hands it to loadData and forwards a successful
 * result to the matching view callback. Failures go only to the base runnable's onError; none of
 * these overrides notifies the view.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.record.detail;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.interactor.DifTransSaleInteractor;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class DifTransInRecordDetailPresenter extends AppBasePresenter<IDifTransInRecordDetailView> implements IDifTransInRecordDetailPresenter {
    private static final String TAG = "DifTransInRecordDetailPresenter";

    @Override
    public void crossInRecordDetail(DifInRecordDetailReq req) {
        DifTransSaleInteractor.CrossInRecordDetailLoader loader = new DifTransSaleInteractor.CrossInRecordDetailLoader();
        // The runnable gets this presenter, the loader and the request; the base onSuccess runs
        // before the view is updated.
        loadData(new LoadDataRunnable<DifInRecordDetailReq, DifInRecordDetailResult>(this, loader, req) {
            @Override
            public void onSuccess(DifInRecordDetailResult result) {
                super.onSuccess(result);
                getView().crossInRecordDetailView(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // Error handling is left entirely to the base runnable.
                super.onError(throwable);
            }
        });
    }


    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageReq crossPigletsInfosPageReq) {
        PigletManageInteractor.QueryPigletHistoryDetailDataLoader loader = new PigletManageInteractor.QueryPigletHistoryDetailDataLoader();
        // The history request is sent as given; its page and page size are set by the caller.
        loadData(new LoadDataRunnable<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult>(this, loader, crossPigletsInfosPageReq) {
            @Override
            public void onSuccess(CrossPigletsInfosPageResult list) {
                super.onSuccess(list);
                getView().queryPigletHistoryDetail(list);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    @Override
    public void crossInDelete(DifOutDeleteReq req) {
        DifTransSaleInteractor.CrossInDeleteLoader loader = new DifTransSaleInteractor.CrossInDeleteLoader();
        loadData(new LoadDataRunnable<DifOutDeleteReq, String>(this, loader, req) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // The view receives the delete result string unchanged.
                getView().crossInDeleteView(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
