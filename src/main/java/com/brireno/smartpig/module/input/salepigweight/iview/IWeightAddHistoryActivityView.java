/*
 * Callbacks for a history screen: a loaded sale plan history, the string result of a modify or
 * delete pre-check, and the string result of a delete.
 */
package com.brireno.smartpig.module.input.salepigweight.iview;

import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeightAddHistoryActivityView extends IView{

    void loadSalePigWeightHistory(SalePlanApplyHistoryRsp data);

    void modifyDelPreCheckUid(String data);

    void salePlanApplyDelete(String data);
}
