/*
 * Declares the five requests a presenter for this screen accepts: an earnock lookup, a
 * sowUnableToFarrWarn check, a unit's pen list, a pen lookup by RFID and a transfer confirmation,
 * each answered through IToBornMultResultView.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornMultResultPresenter extends IPresenter<IToBornMultResultView> {

    void queryEarnock(DifOutBoarEarnockReq req);

    void sowUnableToFarrWarn(DifOutBoarEarnockReq req);

    void loadPigUnitPenListData(TransferPenPageReq req);

    void queryPenByRfid(QueryPenReq req);

    void submitTransferConfirmCheckPen(TransferConfirmAddReq req);
}
