/*
 * Callbacks the presenter uses to hand back results: the earnock lookup result, and the farm check
 * result for a code.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleBoarView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void farmCheck(FarmCheckResult result);
}
