/*
 * View contract for the same screen. It receives an ear-number query result and a farm check
 * result, each as its own result entity.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransBoarMultQueryResultView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void farmCheck(FarmCheckResult result);
}
