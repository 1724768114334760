/*
 * View contract: queryResult receives either a result or null, and null means the request failed.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.manual;

import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarInputManual3View extends IView {
    void queryResult(PigDocDetailListResult result);
}
