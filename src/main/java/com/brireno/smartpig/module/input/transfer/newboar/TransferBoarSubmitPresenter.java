/*
 * Turns each screen request into a background load. Every method pairs a fresh loader from an
 * interactor class with the request in a LoadDataRunnable, then hands it to loadData from the base
 * presenter. On success, each runnable first runs the base onSuccess and then calls the matching
 * ITransferBoarSubmitView method. getView() is used there without a null check. The three loads
 * share no state and can be started in any order.
 */
package com.brireno.smartpig.module.input.transfer.newboar;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.interactor.BoarHerdsInteractor;
import com.brireno.smartpig.interactor.DifInBoarInteractor;
import com.brireno.smartpig.interactor.TransferBoarNewInteractor;

public class TransferBoarSubmitPresenter extends AppBasePresenter<ITransferBoarSubmitView> implements ITransferBoarSubmitPresenter {
    private static final String TAG = "TransferBoarSubmitPresenter";

    public TransferBoarSubmitPresenter() {
    }

    @Override
    public void submitTransferBoar(TransBoarSubmitReq request) {
        // A new loader is created per call, so repeated submits never share a loader instance.
        TransferBoarNewInteractor.SubmitTransferBoarLoader loader = new TransferBoarNewInteractor.SubmitTransferBoarLoader();
        LoadDataRunnable<TransBoarSubmitReq, String> task =
                new LoadDataRunnable<TransBoarSubmitReq, String>(this, loader, request) {
                    @Override
                    public void onSuccess(String result) {
                        // The base handling runs first and the view is notified after it. The
                        // String result is not passed on, because updateSubmit takes no argument.
                        super.onSuccess(result);
                        getView().updateSubmit();
                    }
                };

        loadData(task);
    }

    @Override
    public void createReserveBatch(NewReserveBatchReq request) {
        DifInBoarInteractor.CreateAndGetReserveBatchLoader loader = new DifInBoarInteractor.CreateAndGetReserveBatchLoader();
        LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult> task =
                new LoadDataRunnable<NewReserveBatchReq, NewReserveBatchResult>(this, loader, request) {
                    @Override

                    public void onSuccess(NewReserveBatchResult result) {
                        super.onSuccess(result);

                        // Hands the created reserve batch result to the view unchanged.
                        getView().createNewReserveBatch(result);
                    }
                };

        loadData(task);
    }

    @Override
    public void searchSeedBatch(SearchSeedBatchReq request) {
        BoarHerdsInteractor.SearchSeedBatchLoader loader = new BoarHerdsInteractor.SearchSeedBatchLoader();
        LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult> task =
                new LoadDataRunnable<SearchSeedBatchReq, SearchSeedBatchResult>(this, loader, request) {
                    @Override
                    public void onSuccess(SearchSeedBatchResult result) {
                        super.onSuccess(result);
                        getView().searchSeedBatchView(result);
                    }

                    // Only delegates to the base onError, so a failed search is handled like any
                    // other load and the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };

        loadData(task);
    }
}
