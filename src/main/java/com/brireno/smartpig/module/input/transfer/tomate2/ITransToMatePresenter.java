/*
 * Declares the requests the transfer-to-mate screen can make of its presenter: loading houses and
 * their units, loading operators, creating or searching batches, and submitting the transfer
 * confirmation.
 */
package com.brireno.smartpig.module.input.transfer.tomate2;

import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransToMatePresenter extends IPresenter<ITransToMateView> {
    void loadPigHouserListData(PigHouseReqEntity reqEntity);

    /**
     * Takes one house model out of a PigHouseListResultEntity, so the house list has to be loaded
     * before units for a chosen house can be requested.
     */
    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel itemObjectBean);

    void queryOperatorListData(GetOperatorReq getOperatorReq);

    void createReserveBatch(NewReserveBatchReq newReserveBatchReq);

    void searchSeedBatch(SearchSeedBatchReq searchSeedBatchReq);

    void submitTransferConfirmReq(TransferConfirmReq transferConfirmReq);
}
