/*
 * Presenter contract for the ultrasound history screen: it takes a paged query request and answers
 * through IBUltrasoundHistoryView.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.record;

import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IBUltrasoundHistoryPresenter extends IPresenter<IBUltrasoundHistoryView> {
    void bultrasoundList(BUltrasoundQueryReq args);
}
