/*
 * Presenter that runs lookups for the fragment1 view. Each method creates an interactor loader,
 * wraps it with its request in a LoadDataRunnable and passes that to the base class's loadData. On
 * success, the result goes to the matching view method. On failure, queryBoar, loadPigDocBasicInfo
 * and loadPigDocBasicInfoWithElec pass null to the view, while the two electronic and RFID queries
 * only run the base error handling.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigDocInfoWithElec;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;
import com.brireno.smartpig.interactor.QueryInteractor;

public class fragment1Presenter extends AppBasePresenter<Ifragment1View> implements Ifragment1Presenter {

    private static final String TAG = "fragment1Presenter";

    @Override
    public void queryBoar(final SemenQueryBoarReq semenQueryBoarReq, final boolean queryOne) {
        QueryInteractor.QueryEarnockListLoader queryEarnockListLoader = new QueryInteractor.QueryEarnockListLoader();
        loadData(new LoadDataRunnable<SemenQueryBoarReq, PigItemResult>(this, queryEarnockListLoader, semenQueryBoarReq) {
            @Override
            public void onSuccess(PigItemResult pigItemResult) {
                super.onSuccess(pigItemResult);
                if (queryOne) {
                    getView().setOneBar(pigItemResult);
                } else {
                    getView().setBoar(pigItemResult);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Null tells the view the query failed, so setOneBar and setBoar have to accept null.
                if (queryOne) {
                    getView().setOneBar(null);
                } else {
                    getView().setBoar(null);
                }
            }
        });
    }

    @Override
    public void queryBoar(SemenQueryBoarReq semenQueryBoarReq) {
        // The short overload always uses the list callback, setBoar.
        queryBoar(semenQueryBoarReq, false);
    }

    @Override
    public void loadPigDocBasicInfo(String earnock) {
        QueryInteractor.LoadPigDocBasicInfoLoader loader = new QueryInteractor.LoadPigDocBasicInfoLoader();
        loadData(new LoadDataRunnable<String, PigDocBasicInfoResult>(this, loader, earnock) {
            @Override
            public void onSuccess(PigDocBasicInfoResult data) {
                super.onSuccess(data);
                getView().setPigDocBasicInfo(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure reaches the view as null, so setPigDocBasicInfo has to treat null as
                // the error case.
                getView().setPigDocBasicInfo(null);
            }
        });
    }

    @Override
    public void loadPigDocBasicInfoWithElec(PigDocInfoWithElec obj) {
        QueryInteractor.LoadPigDocBasicInfoWithElecLoader loader = new QueryInteractor.LoadPigDocBasicInfoWithElecLoader();
        loadData(new LoadDataRunnable<PigDocInfoWithElec, PigDocBasicInfoResult>(this, loader, obj) {
            @Override
            public void onSuccess(PigDocBasicInfoResult res) {
                super.onSuccess(res);
                getView().setPigDocBasicInfoWithElec(res);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Same convention as above: a failure gives the view null.
                getView().setPigDocBasicInfoWithElec(null);
            }
        });
    }

    @Override
    public void queryByElectronicEarnock(QueryPenReq req) {
        // This loader and the RFID one below come from Electronic2Interactor, not QueryInteractor.
        Electronic2Interactor.QueryByElectronicEarnockDataLoader loader = new Electronic2Interactor
                .QueryByElectronicEarnockDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this, loader, req) {
            @Override
            public void onSuccess(PigDocInfoForPenRes res) {
                super.onSuccess(res);
                getView().queryByElectronicEarnock(res);
            }

            @Override
            public void onError(Throwable t) {
                // No view method runs on failure, so the view gets no answer and keeps its
                // previous state.
                super.onError(t);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq req) {
        Electronic2Interactor.QueryPenByRfidDataLoader loader = new Electronic2Interactor
                .QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq, PigPenWithDocRes>(this, loader, req) {
            @Override
            public void onSuccess(PigPenWithDocRes res) {
                super.onSuccess(res);
                getView().queryPenByRfid(res);
            }

            @Override
            public void onError(Throwable t) {
                // As with the electronic query, queryPenByRfid on the view is not called when the
                // load fails.
                super.onError(t);
            }
        });
    }
}
