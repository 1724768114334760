/*
 * Presenter contract the activity calls with a fully built request to start an ear-tag query.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual;

import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarInputManual2Presenter extends IPresenter<IDifBoarInputManual2View> {
    void queryEarnock(TransferQueryPageReq content);
}
