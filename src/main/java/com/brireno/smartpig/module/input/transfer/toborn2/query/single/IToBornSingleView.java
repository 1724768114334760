/*
 * Callbacks the presenter uses to hand results back to the screen, one per request in
 * IToBornSinglePresenter; ToBornSinglePresenter passes null to queryResult and queryPenByRfid when
 * their request fails, so implementations must accept null there.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornSingleView extends IView {

    void queryResult(DifOutBoarEarnockResult result);

    void setPigUnitPenListData(PigPenListResult result);

    void sowUnableToFarrWarnResult(SowUnableToFarrWarnEntity entity);

    void queryPenByRfid(PigPenWithDocRes entity);

    void submitTransferConfirmCheckPen(String msg);
}
