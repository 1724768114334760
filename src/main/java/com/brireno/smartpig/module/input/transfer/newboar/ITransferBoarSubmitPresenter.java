/*
 * Declares the three server requests the boar-transfer submit screen can start: submitting the
 * transfer, creating a reserve batch and searching seed batches, each answered through
 * ITransferBoarSubmitView.
 */
package com.brireno.smartpig.module.input.transfer.newboar;

import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransferBoarSubmitPresenter extends IPresenter<ITransferBoarSubmitView> {
    void submitTransferBoar(TransBoarSubmitReq request);

    void createReserveBatch(NewReserveBatchReq request);

    void searchSeedBatch(SearchSeedBatchReq request);
}
