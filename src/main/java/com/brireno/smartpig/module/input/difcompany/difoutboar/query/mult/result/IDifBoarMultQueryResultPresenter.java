/*
 * Contract the screen calls to start the earnock query and the farm check; results return through
 * IDifBoarMultQueryResultView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDifBoarMultQueryResultPresenter extends IPresenter<IDifBoarMultQueryResultView>{

    void queryEarnock(DifOutBoarEarnockReq req);
    void farmCheck(String farmNo);
}
