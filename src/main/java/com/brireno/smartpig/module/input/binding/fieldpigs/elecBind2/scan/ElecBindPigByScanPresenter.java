/*
 * Sends each of the three requests to its matching Electronic2Interactor loader through loadData,
 * and on success passes the result to the view's callback of the same name. Each onError override
 * only calls super, so error handling stays in LoadDataRunnable and the view gets no failure
 * callback. Each result reaches the fragment only through getView.
 */
package com.brireno.smartpig.module.input.binding.fieldpigs.elecBind2.scan;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class ElecBindPigByScanPresenter extends AppBasePresenter<IELecBindPigByScanView> implements IElecBindPigByScanPresenter{
    private final static String TAG = "ElecBindTagPresenter";
    @Override
    public void queryByElectronicEarnock(QueryPenReq req) {
        Electronic2Interactor.QueryByElectronicEarnockDataLoader loader = new Electronic2Interactor.QueryByElectronicEarnockDataLoader();
        // LoadDataRunnable takes this presenter, the loader and the request; the overrides below
        // add only the forwarding to the view.
        loadData(new LoadDataRunnable<QueryPenReq, PigDocInfoForPenRes>(this, loader, req) {
            @Override
            public void onSuccess(PigDocInfoForPenRes res) {
                // The base handling runs before the view receives the result.
                super.onSuccess(res);
                getView().queryByElectronicEarnock(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void queryPenByRfid(QueryPenReq req) {
        Electronic2Interactor.QueryPenByRfidDataLoader loader = new Electronic2Interactor.QueryPenByRfidDataLoader();
        loadData(new LoadDataRunnable<QueryPenReq,PigPenWithDocRes>(this,loader,req){
            @Override
            public void onSuccess(PigPenWithDocRes res) {
                super.onSuccess(res);
                getView().queryPenByRfid(res);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void pigDocPenBingBinding(PigDocPenBindingReq req) {
        Electronic2Interactor.PigDocPenBingBindingDataLoader loader = new Electronic2Interactor.PigDocPenBingBindingDataLoader();
        loadData(new LoadDataRunnable<PigDocPenBindingReq, Boolean>(this,loader,req){
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // The Boolean is passed through unchanged; the fragment clears its rows without
                // reading it.
                getView().pigDocPenBingBinding(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
