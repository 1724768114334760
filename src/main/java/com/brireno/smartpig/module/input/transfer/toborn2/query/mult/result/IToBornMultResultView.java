/*
 * Callbacks the presenter calls with each request's result; queryResult and queryPenByRfid also
 * receive null when their request fails, while the other three are called only on success.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornMultResultView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity entity);

    void setPigUnitPenListData(PigPenListResult result);

    void queryPenByRfid(PigPenWithDocRes result);

    void submitTransferConfirmCheckPen(String result);
}
