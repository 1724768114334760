/*
 * Declares the same three callbacks as IMonthAddFragmentView, as a distinct type: the add result
 * string, the average weight estimate and the batch selection response.
 */
package com.brireno.smartpig.module.input.salepigweight.iview;

import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWeakAddFragmentView extends IView{

    void salePlanApplyAdd(String data);

    void batchEstAvgWgt(BatchEstAvgWgtRsp data);


    void batchSelection(SalePlanApplyBatchSelectionRsp data);
}
