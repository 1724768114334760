/*
 * Callbacks for the multi result screen, one per result type: queryResult receives a
 * DifOutBoarEarnockResult and sowUnableToFarrWarnResult receives a SowUnableToFarrWarnEntity.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornMultResultView extends IView {

    void queryResult(DifOutBoarEarnockResult result);
    void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity result);

}
