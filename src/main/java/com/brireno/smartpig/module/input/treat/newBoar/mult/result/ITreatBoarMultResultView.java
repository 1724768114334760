/*
 * View callbacks for this screen: resultDataList receives a whole PigHealthDataBase, and
 * updateQuery receives a TreatBoarQueryResult paired with one pig's record.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult.result;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatBoarMultResultView extends IView {
    void resultDataList(PigHealthDataBase data);
    void updateQuery(TreatBoarQueryResult result, PigHealthDataBase.PigInfoResult pigInfo);
}
