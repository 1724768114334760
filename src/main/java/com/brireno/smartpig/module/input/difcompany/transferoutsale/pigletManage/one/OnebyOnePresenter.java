/*
 * Runs the piglet ear-tag query for OnebyOneFragment. Each call builds a fresh
 * QueryPigletEarnocksDataLoader and hands it to loadData together with the request. Success passes
 * the page result to the view's queryResult, and failure passes null.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.one;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

public class OnebyOnePresenter extends AppBasePresenter<IOnebyOneView> implements IOnebyOnePresenter {
    private static final String TAG = "onebyonePresenter";

    @Override
    public void queryEarnock(CommonQueryPigletsPageReq req) {
        PigletManageInteractor.QueryPigletEarnocksDataLoader mLoader = new PigletManageInteractor.QueryPigletEarnocksDataLoader();
        loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(this, mLoader, req) {
            @Override
            public void onSuccess(CommonQueryPigletsPageResult result) {
                super.onSuccess(result);
                getView().queryResult(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // null marks a failed request; the fragment shows no message for it but still
                // vibrates.
                getView().queryResult(null);
            }
        });
    }
}
