/*
 * Declares the requests that a presenter for this screen must accept: a paged ear-tag query, pen
 * loading for a unit, a farm check by code, a pen lookup by RFID and a transfer confirmation
 * submit. Results come back through the paired view interface.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result;

import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransBoarMultQueryResultPresenter extends IPresenter<ITransBoarMultQueryResultView> {

    void queryEarnock(TransferQueryPageReq transferQueryPageReq);

    void loadPigUnitPenListData(TransferPenPageReq transferPenPageReq);

    void farmCheck(String farmCode);

    void queryPenByRfid(QueryPenReq queryPenReq);

    void submitTransferConfirmCheckPen(TransferConfirmAddReq req);

}
