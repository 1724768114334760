/*
 * Declares the requests the new-breeding transfer screen can make of its presenter: a GP
 * standardisation check, submit, farm query, reserve batch creation, seed batch search and a batch
 * info lookup by id. TransferNewBreedPresenter answers each one through a matching
 * ITransferNewBreedView callback.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding;

import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferNewBreedPresenter extends IPresenter<ITransferNewBreedView> {

    void checkPigForGPStandardisation(TransBreedSubmitReq req);

    void submit(TransBreedSubmitReq req);

    void queryFarm(TransBreedFarmReq req);

    void createReserveBatch(NewReserveBatchReq req);

    void searchSeedBatch(SearchSeedBatchReq req);

    void loadBatchInfoOther(String batchId);
}
