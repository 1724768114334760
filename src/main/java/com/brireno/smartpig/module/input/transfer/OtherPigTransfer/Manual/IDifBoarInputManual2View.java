/*
 * Callback through which the presenter delivers a query result to the screen; the result may be
 * null.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.Manual;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarInputManual2View extends IView {
    void queryResult(DifOutBoarEarnockResult result);
}
