/*
 * Contract for the presenter side: five requests, each taking a request object, whose outcomes
 * come back through callbacks on IToBornSingleView rather than as return values, as
 * ToBornSinglePresenter shows.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornSinglePresenter extends IPresenter<IToBornSingleView> {

    void queryEarnock(DifOutBoarEarnockReq req);

    void loadPigUnitPenListData(TransferPenPageReq req);

    void sowUnableToFarrWarn(DifOutBoarEarnockReq req);

    void queryPenByRfid(QueryPenReq queryPenReq);

    void submitTransferConfirmCheckPen(TransferConfirmAddReq req);
}
