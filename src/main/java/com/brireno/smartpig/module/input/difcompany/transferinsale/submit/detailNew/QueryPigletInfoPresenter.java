/*
 * Each query creates a data loader from PigletManageInteractor and runs it with the given request
 * through loadData. On success it first calls the base handling and then passes the result to the
 * view's queryPigletHistoryDetail. So history and transfer results reach the same screen method
 * and are displayed the same way. Errors go only to the base handling and never reach the view.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class QueryPigletInfoPresenter extends AppBasePresenter<IQueryPigletInfoView> implements IQueryPigletInfoPresenter{
    private static final String TAG = QueryPigletInfoPresenter.class.getSimpleName();

    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageReq mCrossPigletsInfosPageReq) {
        // Loads piglet history details for the uid, transfer type and batch, house and unit
        // filters the activity set.
        PigletManageInteractor.QueryPigletHistoryDetailDataLoader loader = new PigletManageInteractor.QueryPigletHistoryDetailDataLoader();
        loadData(new LoadDataRunnable<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult>(this, loader, mCrossPigletsInfosPageReq) {
            @Override
            public void onSuccess(CrossPigletsInfosPageResult crossPigletsInfosPageResult) {
                super.onSuccess(crossPigletsInfosPageResult);
                getView().queryPigletHistoryDetail(crossPigletsInfosPageResult);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryDetailTransPig(CrossPigletsInfosPageReq mCrossPigletsInfosPageReq) {
        // Loads the piglet list for a transfer, keyed by the uid and transferMainId fields of the
        // request.
        PigletManageInteractor.QuerySalepigtransferPieletListDataLoader loader = new PigletManageInteractor.QuerySalepigtransferPieletListDataLoader();
        loadData(new LoadDataRunnable<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult>(this, loader, mCrossPigletsInfosPageReq) {
            @Override
            public void onSuccess(CrossPigletsInfosPageResult crossPigletsInfosPageResult) {
                super.onSuccess(crossPigletsInfosPageResult);
                getView().queryPigletHistoryDetail(crossPigletsInfosPageResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
