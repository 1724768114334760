/*
 * Declares the presenter calls the sow transfer screen makes: submitting a transfer request and
 * loading the farm's batch list.
 */
package com.brireno.smartpig.module.input.transfer.toborn;

import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransToBornPresenter extends IPresenter<ITransToBornView> {
    void submitTransferBoar(TransBoarSubmitReq repturnBoarReq);
    void loadFarBatch(FarBatchQueryReq boarReq);
}
