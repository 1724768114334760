/*
 * Receives what the presenter delivers, with one callback for each presenter request. queryResult
 * and queryPenByRfid are also called with null when their load fails, so implementations must
 * handle null. The other callbacks are called only on success.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleToOtherPigTransferView extends IView {
    void queryResult(DifOutBoarEarnockResult res);

    void setPigUnitPenListData(PigPenListResult result);

    void setPigHouserListData(PigHouseListResultEntity result);

    void farmCheck(FarmCheckResult result);

    void queryPenByRfid(PigPenWithDocRes result);

    void submitTransferConfirmCheckPen(String result);

}
