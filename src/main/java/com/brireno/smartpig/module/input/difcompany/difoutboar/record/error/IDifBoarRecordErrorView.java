/*
 * View contract the presenter calls back with each loaded page of error reasons.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record.error;

import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarRecordErrorView extends IView {
    void errorInformation(SubmitErrorReasonResult data);
}
