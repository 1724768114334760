/*
 * Runs the operator picker's two queries through loaders and forwards each reply to the view. Each
 * call wraps its loader and request in a LoadDataRunnable executed by the inherited loadData. Its
 * onSuccess and onError call the base behaviour first and then the view. A failure reaches the
 * view as null, which the activity's setters treat like an empty reply by clearing the shown list.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryOperator;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.interactor.MatingInteractor;
import com.brireno.smartpig.interactor.SemenInteractor;

public class QueryOperatorPresenter extends AppBasePresenter<IQueryOperatorView> implements IQueryOperatorPresenter {
    private static final String TAG = "QueryOperatorPresenter";

    @Override
    public void loadOperatorData(GetOperatorReq req) {
        MatingInteractor.LoadOperatorListDataLoader loader = new MatingInteractor.LoadOperatorListDataLoader();
        loadData(new LoadDataRunnable<GetOperatorReq, GetOperatorResult>(this, loader, req) {
            @Override
            public void onSuccess(GetOperatorResult result) {
                super.onSuccess(result);
                getView().setOperatorListData(result);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setOperatorListData(null);
            }
        });
    }

    @Override
    public void getSemenCollectorOrSemenAnalyst(SemenCollectorOrSemenAnalystReq req) {
        // The collector or analyst query uses a loader from the semen interactor, whereas the
        // general list uses the mating interactor. The view converts this reply to the shared
        // operator item type.
        SemenInteractor.GetSemenCollectorOrSemenAnalystDataLoader loader = new SemenInteractor.GetSemenCollectorOrSemenAnalystDataLoader();
        loadData(new LoadDataRunnable<SemenCollectorOrSemenAnalystReq, GetSemenCollectorOrAnalystRsp>(this, loader, req) {
            @Override
            public void onSuccess(GetSemenCollectorOrAnalystRsp rsp) {
                super.onSuccess(rsp);
                getView().setSemenCollectorOrSemenAnalyst(rsp);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getView().setSemenCollectorOrSemenAnalyst(null);
            }
        });
    }
}
