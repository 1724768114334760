/*
 * Declares the four requests the screen's presenter accepts; SingleToMatePresenter implements each
 * by running one backend call and reporting through the matching ISingleToMateView callback.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleToMatePresenter extends IPresenter<ISingleToMateView> {
    void queryEarnock(DifOutBoarEarnockReq req);

    void loadPigUnitPenListData(TransferPenPageReq req);

    void queryPenByRfid(QueryPenReq req);

    void submitTransferConfirmCheckPen(TransferConfirmAddReq req);
}
