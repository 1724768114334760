/*
 * Runs the data requests of the DifInBoarRecord screen and hands each result to its view. Each
 * public method builds a loader from DifInBoarInteractor or DifTransBoarOutInteractor, wraps it
 * and the request in a LoadDataRunnable, and passes that to loadData from AppBasePresenter. Every
 * callback override calls the base handler first, then the matching IDifInBoarRecordView method.
 * Only getRecord tells the view about a failure; the other requests leave errors to the base
 * runnable.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.TransferInBoarDeleteReq;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class DifInBoarRecordPresenter extends AppBasePresenter<IDifInBoarRecordView> implements IDifInBoarRecordPresenter {

    private static final String TAG = "DifInBoarRecordPresenter";

    /**
     * 查询差费组合转入记录
     */
    @Override
    public void getRecord(DifInBoarRecordReq req) {
        DifInBoarInteractor.BoarAcrossInRecordLoader loader = new DifInBoarInteractor.BoarAcrossInRecordLoader();
        loadData(new LoadDataRunnable<DifInBoarRecordReq, DifInBoarRecordResult>(this, loader, req) {
            @Override
            public void onSuccess(DifInBoarRecordResult result) {
                // super.onSuccess runs first so the base runnable's handling is done before the
                // view renders the records.
                super.onSuccess(result);
                getView().difBoarRecordView(result);
            }

            // After the base handler the view is told, so it closes its refresh or load-more
            // indicator and a later page steps back.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().difBoarRecordFailed();
            }
        });
    }

    @Override
    public void deleteRecrod(TransferInBoarDeleteReq req){
        // The delete result is a plain String passed unchanged to recordDeleteView; the presenter
        // does not interpret it.
        DifInBoarInteractor.TransferInBoarDeleteLoader loader = new DifInBoarInteractor.TransferInBoarDeleteLoader();
        loadData(new LoadDataRunnable<TransferInBoarDeleteReq, String>(this, loader, req ){
            @Override
            public void onSuccess(String result){
                super.onSuccess(result);
                getView().recordDeleteView(result);
            }
        });
    }

    @Override
    public void queryEarnock(DifOutBoarEarnockReq req) {
        DifTransBoarOutInteractor.QueryEarnockLoader loader = new DifTransBoarOutInteractor.QueryEarnockLoader();
        loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, loader, req) {
            @Override
            public void onSuccess(DifOutBoarEarnockResult result) {
                super.onSuccess(result);
                getView().queryEarnockView(result);
            }

            // This override only calls super, so it behaves as if it were absent, and an earnock
            // lookup failure is not reported to the view.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryFarmList(String orgId) {
        DifTransBoarOutInteractor.QryOrgsByParentId loader = new DifTransBoarOutInteractor.QryOrgsByParentId();
        // The org id string itself is the request handed to the loader, with no wrapping request
        // object.
        loadData(new LoadDataRunnable<String, DifOutBoarFarmListResult>(this, loader, orgId) {
            @Override
            public void onSuccess(DifOutBoarFarmListResult result) {
                super.onSuccess(result);
                getView().queryFarmListView(result);
            }
        });
    }
}
