/*
 * View contract receiving those answers: the tag lookup result, which is null on a failed lookup,
 * and the warning check result.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornSingleView extends IView {

    void queryResult(DifOutBoarEarnockResult result);

    void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity entity);
}
