/*
 * Declares the three actions a presenter for this screen exposes: submitting a transfer
 * confirmation, querying the operator list and loading batches, each answered through a matching
 * ITransToBornView callback.
 */
package com.brireno.smartpig.module.input.transfer.toborn2;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.request.FarBatchQueryReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransToBornPresenter extends IPresenter<ITransToBornView> {

    void submitTransferConfirmAddReq(final TransferConfirmReq req);

    void queryOperatorListData(GetOperatorReq req);

    void loadFarBatch(FarBatchQueryReq req);
}
