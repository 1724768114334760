/*
 * Passes the activity's three requests to matching loaders in Electronic2Interactor, each run
 * through loadData with a LoadDataRunnable. On success, the base callback runs first and then the
 * reply goes unchanged to the view method of the same name. On error, only the base callback runs,
 * so the view gets no call and its failure toasts are not shown.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class ElecBindPigPresenter extends AppBasePresenter<IElecBindPigView>  implements IElecBindPigPresenter{
    private static final String TAG = "ElecBindTagPresenter";

    @Override
    public void queryByElectronicEarnock(QueryPenReq qReq) {
        Electronic2Interactor.QueryByElectronicEarnockDataLoader elecLoad = new Electronic2Interactor.QueryByElectronicEarnockDataLoader();
        // The runnable takes this presenter, the loader and the request; its type arguments fix
        // the request type and the reply type.
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this, elecLoad, qReq) {
            @Override
            public void onSuccess(PigDocInfoForPenRes data) {
                super.onSuccess(data);
                // getView() has to return the activity when the reply arrives, because the reply
                // is passed on without a check.
                getView().queryByElectronicEarnock(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @Override
    public void queryPenByRfid(QueryPenReq qReq) {
        Electronic2Interactor.QueryPenByRfidDataLoader elecLoad = new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigPenWithDocRes>(this, elecLoad, qReq) {
            @Override
            public void onSuccess(PigPenWithDocRes data) {
                super.onSuccess(data);
                // A null reply is passed on too; the activity shows its failure toast for it.
                getView().queryPenByRfid(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigDocPenBingBinding(PigDocPenBindingReq bReq) {
        Electronic2Interactor.PigDocPenBingBindingDataLoader elecLoad = new Electronic2Interactor.PigDocPenBingBindingDataLoader();
        // The Boolean reply is passed on as is; the activity clears its rows for any value.
        loadData(new LoadDataRunnable<PigDocPenBindingReq, Boolean>(this, elecLoad, bReq) {
            @Override
            public void onSuccess(Boolean isSuccess) {
                super.onSuccess(isSuccess);
                getView().pigDocPenBingBinding(isSuccess);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
