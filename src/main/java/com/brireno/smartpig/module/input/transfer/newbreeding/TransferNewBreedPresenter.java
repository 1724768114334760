/*
 * Turns each screen request into a load and forwards the result to the view. Every method builds a
 * new loader from an interactor, wraps it with the request in an anonymous LoadDataRunnable bound
 * to this presenter, and hands it to loadData. onSuccess first runs the base handling, then calls
 * the matching ITransferNewBreedView method. The loaders come from four interactors, three of them
 * besides TransBreedInteractor. Error handling is left to LoadDataRunnable's own onError.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.ChangePigInteractor;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.interactor.TransBreedInteractor;

public class TransferNewBreedPresenter extends AppBasePresenter<ITransferNewBreedView> implements ITransferNewBreedPresenter {
    private static final String TAG = "TransferNewBreedPresenter";

    /**
     * Takes the same TransBreedSubmitReq type as submit, and the check result is passed unchanged
     * to checkPigForGPStandardisationView.
     */
    public void checkPigForGPStandardisation(TransBreedSubmitReq req) {
        TransBreedInteractor.CheckPigForGPStandardisationLoader loader = new TransBreedInteractor.CheckPigForGPStandardisationLoader();
        this.loadData(new LoadDataRunnable<TransBreedSubmitReq, CheckPigForGPStandardisationResult>(this, loader, req) {
            public void onSuccess(CheckPigForGPStandardisationResult result) {
                // In every handler here, super.onSuccess runs before the view callback, so any
                // base-class handling completes before the screen reacts.
                super.onSuccess(result);
                TransferNewBreedPresenter.this.getView().checkPigForGPStandardisationView(result);
            }
        });
    }

    /**
     * The loader returns a String, but onSuccess discards it and only calls submitView. The view
     * therefore learns that the submit succeeded and nothing more.
     */
    public void submit(TransBreedSubmitReq req) {
        TransBreedInteractor.PigletReserveLoader loader = new TransBreedInteractor.PigletReserveLoader();
        this.loadData(new LoadDataRunnable<TransBreedSubmitReq, String>(this, loader, req) {
            public void onSuccess(String result) {
                super.onSuccess(result);
                TransferNewBreedPresenter.this.getView().submitView();
            }
        });
    }

    public void queryFarm(TransBreedFarmReq req) {
        TransBreedInteractor.QueryFarmLoader loader = new TransBreedInteractor.QueryFarmLoader();
        this.loadData(new LoadDataRunnable<TransBreedFarmReq, TransBreedFarmResult>(this, loader, req) {
            public void onSuccess(TransBreedFarmResult result) {
                super.onSuccess(result);
                TransferNewBreedPresenter.this.getView().queryFarmView(result);
            }
        });
    }

    @Override
    public void createReserveBatch(NewReserveBatchReq req) {
        // A fresh loader is created on every call, so no loader state is shared between requests.
        // This one comes from DifInBoarInteractor and returns the NewReserveBatchResult that
        // createNewReserveBatch receives.
        DifInBoarInteractor.CreateAndGetReserveBatchLoader createAndGetReserveBatchLoader = new DifInBoarInteractor.CreateAndGetReserveBatchLoader();
        this.loadData(new LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult>(this,
                createAndGetReserveBatchLoader, req
        ) {
            @Override
            public void onSuccess(NewReserveBatchResult s) {
                super.onSuccess(s);
                TransferNewBreedPresenter.this.getView().createNewReserveBatch(s);
            }
        });
    }

    @Override
    public void searchSeedBatch(SearchSeedBatchReq req) {
        // Seed batch search reuses BoarHerdsInteractor's loader, and the results go straight to
        // searchSeedBatchView.
        BoarHerdsInteractor.SearchSeedBatchLoader searchSeedBatchLoader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        this.loadData(new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, searchSeedBatchLoader, req) {
            public void onSuccess(SearchSeedBatchResult result) {
                super.onSuccess(result);
                TransferNewBreedPresenter.this.getView().searchSeedBatchView(result);
            }

            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void loadBatchInfoOther(String s) {
        ChangePigInteractor.LoadBatchInfoOtherLoader loadBatchInfoOtherLoader = new ChangePigInteractor.LoadBatchInfoOtherLoader();
        this.loadData(new LoadDataRunnable<String, BatchSegmentInfoRlt>(this, loadBatchInfoOtherLoader, s) {

            @Override
            public void onSuccess(BatchSegmentInfoRlt rlt) {
                super.onSuccess(rlt);
                TransferNewBreedPresenter.this.getView().setBatchInfoOther(rlt);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
