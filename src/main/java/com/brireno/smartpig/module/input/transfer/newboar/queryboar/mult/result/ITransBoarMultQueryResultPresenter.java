/*
 * Presenter contract for the multi-query result screen. It asks for an ear-number query built from
 * a request object and a farm check by farm code.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransBoarMultQueryResultPresenter extends IPresenter<ITransBoarMultQueryResultView> {
    /**
     * 查询耳号接口
     */
    void queryEarnock(DifOutBoarEarnockReq req);

    void farmCheck(String farmCode);
}
