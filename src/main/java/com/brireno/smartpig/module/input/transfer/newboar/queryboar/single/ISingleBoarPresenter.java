/*
 * Contract for the single-boar query screen's presenter: look up earnocks from a request, and
 * check a farm by a code string.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISingleBoarPresenter extends IPresenter<ISingleBoarView> {
    void queryEarnock(DifOutBoarEarnockReq req);

    void farmCheck(String code);
}
