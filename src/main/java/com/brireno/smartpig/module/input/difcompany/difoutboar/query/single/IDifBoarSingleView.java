/*
 * Callbacks the single-boar screen implements. queryResult receives null when the earnock query
 * fails, and farmCheck receives the farm check result.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarSingleView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void farmCheck(FarmCheckResult result);
}
