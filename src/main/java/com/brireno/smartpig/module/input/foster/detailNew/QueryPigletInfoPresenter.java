/*
 * Presenter that runs the paged piglet-detail query through the piglet-manage interactor's loader,
 * via loadData, and passes the result to the view.
 */
package com.brireno.smartpig.module.input.foster.detailNew;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class QueryPigletInfoPresenter extends AppBasePresenter<IQueryPigletInfoView> implements IQueryPigletInfoPresenter {
    private static final String TAG = "QueryPigletInfoPresenter";

    @Override
    public void queryDetailpagelist(CrossPigletsInfosPageReq pageReq) {
        PigletManageInteractor.QueryDetailpagelistDataLoader detailpagelistDataLoader = new PigletManageInteractor.QueryDetailpagelistDataLoader();
        loadData(new LoadDataRunnable<CrossPigletsInfosPageReq, CrossPigletsInfosPageResult>(this, detailpagelistDataLoader, pageReq) {
            @Override
            public void onSuccess(CrossPigletsInfosPageResult object) {
                super.onSuccess(object);
                // The result is passed on as is; the activity itself ignores a null result or a
                // null list.
                getView().queryDetailpagelist(object);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the base handling runs, so on failure the activity keeps its empty or
                // earlier list.
                super.onError(throwable);
            }


        });
    }
}
