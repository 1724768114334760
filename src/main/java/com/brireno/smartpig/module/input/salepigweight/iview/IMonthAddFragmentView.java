/*
 * Callbacks a month add screen receives: the string result of adding a sale plan, an estimated
 * average weight response, and a batch selection response.
 */
package com.brireno.smartpig.module.input.salepigweight.iview;

import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMonthAddFragmentView extends IView{

    void salePlanApplyAdd(String data);

    void batchEstAvgWgt(BatchEstAvgWgtRsp data);


    void batchSelection(SalePlanApplyBatchSelectionRsp data);
}
