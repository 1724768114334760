/*
 * Lists the requests the screen can start, the pen lines of a batch and one page of pigs; each
 * result comes back through the method of the same name on IBUltrasoundGestationBeforeView.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation;

import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBUltrasoundGestationBeforePresenter extends IPresenter<IBUltrasoundGestationBeforeView> {
    void lineByBatchIdList(LineByBatchIDReq req);

    void getNeedGestationPigsList(NeedFarrPigsReq req);
}
