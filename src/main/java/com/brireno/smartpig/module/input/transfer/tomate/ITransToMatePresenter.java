/*
 * Operations the sow transfer screen asks of its presenter: submitting the transfer, loading the
 * destination pig houses, and loading the units of one house.
 */
package com.brireno.smartpig.module.input.transfer.tomate;

import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransToMatePresenter extends IPresenter<ITransToMateView> {
    void submitTransferBoar(TransBoarSubmitReq transBoarSubmitReq);

    void loadPigHouserListData(PigHouseReqEntity pigHouseReqEntity);

    void loadPigUnitListData(PigHouseListResultEntity.PigHouseModel houseModel);
}
