/*
 * Declares the callbacks that receive each presenter result, one per request: the ear-tag query
 * result, a unit's pen list, the farm check, the RFID pen lookup and the confirmation submit's
 * string reply.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.result;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransBoarMultQueryResultView extends IView {

    void queryResult(DifOutBoarEarnockResult result);

    void setPigUnitPenListData(PigPenListResult result);

    void farmCheck(FarmCheckResult result);

    void queryPenByRfid(PigPenWithDocRes data);

    void submitTransferConfirmCheckPen(String data);

}
