/*
 * Callbacks through which SingleToMatePresenter hands results back; queryResult and queryPenByRfid
 * also receive null when their request fails, so implementations must accept null there.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleToMateView extends IView {
    void queryResult(DifOutBoarEarnockResult result);

    void setPigUnitPenListData(PigPenListResult result);

    void queryPenByRfid(PigPenWithDocRes result);

    void submitTransferConfirmCheckPen(String result);
}
