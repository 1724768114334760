/*
 * Presenter contract for the record-error screen: one call that loads a page of error reasons for
 * a request.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.error;

import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarRecordErrorPresenter extends IPresenter<IDifBoarRecordErrorView> {
    void errorInformation(SubmitErrorReasonReq reasonReq);
}
