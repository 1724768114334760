/*
 * Sends the batch query for the stock-based house/unit picker by wrapping an ImmuneInteractor
 * loader and the request in a LoadDataRunnable run through loadData. On success the result goes
 * unchanged to the view's setQueryBatchQuery. On failure only the base error handling runs.
 */
package com.brireno.smartpig.module.input.immune.pigHouseWithUnitCunlan;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.interactor.ImmuneInteractor;

public class SelectPigHouseWithUnitCunlanPresenter extends AppBasePresenter<ISelectPigHouseWithUnitCunlanView> implements ISelectPigHouseWithUnitCunlanPresenter {
    private static final String TAG = "SelectPigHouseWithUnitCunlanPresenter";

    @Override
    public void queryBatchTotalQuery(SalePigHerdsExReq reqEntity) {
        ImmuneInteractor.QueryBatchQueryLoader loader = new ImmuneInteractor.QueryBatchQueryLoader();
        LoadDataRunnable<SalePigHerdsExReq, SalePigBatchHouseUnitHerdsResult> runnable = new LoadDataRunnable<SalePigHerdsExReq, SalePigBatchHouseUnitHerdsResult>(this, loader, reqEntity) {
            @Override
            public void onSuccess(SalePigBatchHouseUnitHerdsResult response) {
                super.onSuccess(response);
                // getView() is not null-checked, so the view must still be attached when the
                // response arrives.
                getView().setQueryBatchQuery(response);
            }

            @Override
            public void onError(Throwable error) {
                // The view gets no callback on failure, so its list stays empty and no toast from
                // setQueryBatchQuery is shown.
                super.onError(error);

            }
        };

        loadData(runnable);
    }


}
