/*
 * Declares the loads a view can ask its presenter for: an earnock query, a pen list, a house list,
 * a farm check, a pen lookup by RFID and a transfer-confirm submit. In the shown implementation
 * each result returns through the matching ISingleToOtherPigTransferView callback.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single;

import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleToOtherPigTransferPresenter extends IPresenter<ISingleToOtherPigTransferView> {
    void queryEarnock(TransferQueryPageReq req);

    void loadPigUnitPenListData(TransferPenPageReq val);

    void loadPigHouserListData(PigHouseReqEntity val);

    void farmCheck(String farmNo);

    void queryPenByRfid(QueryPenReq req);

    void submitTransferConfirmCheckPen(TransferConfirmAddReq req);
}
