/*
 * Callbacks driven by the presenter: queryResult gets null when the query fails, and farmCheck
 * runs only after a successful check.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarMultQueryResultView extends IView{

    void queryResult(DifOutBoarEarnockResult response);
    void farmCheck(FarmCheckResult farmCheckResult);
}
