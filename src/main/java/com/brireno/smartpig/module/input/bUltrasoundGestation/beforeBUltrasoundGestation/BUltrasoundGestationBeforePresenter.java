/*
 * Fetches the pen lines of a batch and one page of pigs waiting for a check for the selection
 * screen. Each method puts a MatingAndFarrInteractor loader and the request into a runnable tied
 * to this presenter and passes it to the base loadData. On success the base handling runs first
 * and then the view method of the same name gets the result. Errors stop at the base handling, so
 * nothing in this file calls the view when a load fails.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.interactor.MatingAndFarrInteractor;

import java.util.List;

public class BUltrasoundGestationBeforePresenter extends AppBasePresenter<IBUltrasoundGestationBeforeView> implements IBUltrasoundGestationBeforePresenter {
    @Override
    public void lineByBatchIdList(LineByBatchIDReq req) {
        MatingAndFarrInteractor.LineByBatchIdListDataLoader dataLoader = new MatingAndFarrInteractor.LineByBatchIdListDataLoader();
        LoadDataRunnable<LineByBatchIDReq, List<String>> loadDataRunnable = new LoadDataRunnable<LineByBatchIDReq, List<String>>(this, dataLoader, req) {
            @Override
            public void onPreCall() {
                // Only the pen-line load calls setStartTask(false), and it does so before the base
                // pre-call runs; the pig list load keeps the base default.
                setStartTask(false);
                super.onPreCall();
            }

            @Override
            public void onSuccess(List<String> result) {
                super.onSuccess(result);
                getView().lineByBatchIdList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }

    @Override
    public void getNeedGestationPigsList(NeedFarrPigsReq req) {
        MatingAndFarrInteractor.GetNeedGestationPigsListDataLoader dataLoader = new MatingAndFarrInteractor.GetNeedGestationPigsListDataLoader();
        LoadDataRunnable<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem> loadDataRunnable = new LoadDataRunnable<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem>(this, dataLoader, req) {
            @Override
            public void onSuccess(PageInfoResultOfNeedFarrPigItem result) {
                super.onSuccess(result);
                getView().getNeedGestationPigsList(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        loadData(loadDataRunnable);
    }
}
