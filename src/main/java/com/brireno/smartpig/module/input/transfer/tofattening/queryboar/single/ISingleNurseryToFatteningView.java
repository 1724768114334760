/*
 * View contract the presenter above is typed against; it declares two callbacks, one receiving a
 * DifOutBoarEarnockResult and one receiving a FarmCheckResult.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleNurseryToFatteningView extends IView {
    void queryResult(DifOutBoarEarnockResult data);
    void farmCheck(FarmCheckResult result);
}
